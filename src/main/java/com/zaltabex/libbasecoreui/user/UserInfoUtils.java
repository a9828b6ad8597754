/*
 * Reads the stored user record from MMKV and parses it with Gson on every call; nothing is cached.
 */
package com.zaltabex.libbasecoreui.user;

import com.blankj.utilcode.util.GsonUtils;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;

/**
 * 用户信息。本应用没有登录，只有存过用户信息（MMKV USER_INFO，JSON）时才算已登录。
 */
public class UserInfoUtils {
    private static final UserInfoUtils INSTANCE = new UserInfoUtils();

    public static UserInfoUtils getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        UserInfoEntity entity = getUserInfoEntity();
        // A parsed entity without a userInfo object also counts as not logged in.
        return entity != null && entity.getUserInfo() != null;
    }

    public UserInfoEntity getUserInfoEntity() {
        return GsonUtils.fromJson(MmkvUtils.get("USER_INFO", ""), UserInfoEntity.class);
    }

    public static class UserInfoEntity {
        /**
         * Gson fills these fields by name, so the stored JSON keys must match userInfo, user_id
         * and share_id exactly.
         */
        private UserInfo userInfo;

        public UserInfo getUserInfo() {
            return userInfo;
        }
    }

    public static class UserInfo {
        private long user_id;
        private String share_id;

        public long getUser_id() {
            return user_id;
        }

        public String getShare_id() {
            return share_id;
        }
    }
}
