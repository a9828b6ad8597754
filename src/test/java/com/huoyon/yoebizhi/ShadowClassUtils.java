/*
 * Replaces ARouter's ClassUtils listing of the classes in a package with a class-path scan. Every
 * resource URL for the package's directory is either a jar, whose entries are walked, or a
 * directory, which is listed. Both give the fully qualified names of classes that sit directly in
 * the package.
 */
package com.huoyon.yoebizhi;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;

/**
 * Plays the host's dex listing for ARouter: Robolectric has no dex files, so the route classes of a package are
 * listed from the class path instead.
 */
@Implements(ClassUtils.class)
public class ShadowClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws Exception {
        Set<String> names = new HashSet<>();
        String dir = packageName.replace('.', '/');
        Enumeration<URL> urls = ShadowClassUtils.class.getClassLoader().getResources(dir);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("jar".equals(url.getProtocol())) {
                Enumeration<JarEntry> entries = ((JarURLConnection) url.openConnection()).getJarFile().entries();
                while (entries.hasMoreElements()) {
                    String name = entries.nextElement().getName();
                    // An entry is kept only when no further slash follows the package prefix, so
                    // classes in subpackages are skipped, while nested classes such as A$B.class
                    // stay.
                    if (name.startsWith(dir + "/") && name.endsWith(".class") && name.indexOf('/', dir.length() + 1) < 0) {
                        // Drops the six characters of ".class" and turns the path into a dotted
                        // class name.
                        names.add(name.substring(0, name.length() - 6).replace('/', '.'));
                    }
                }
            } else {
                // Any other protocol is read as a directory. A null listing counts as empty, and
                // subdirectories are dropped because their names lack the .class suffix.
                String[] files = new File(url.toURI()).list();
                for (String file : files == null ? new String[0] : files) {
                    if (file.endsWith(".class")) names.add(packageName + "." + file.substring(0, file.length() - 6));
                }
            }
        }
        return names;
    }
}
