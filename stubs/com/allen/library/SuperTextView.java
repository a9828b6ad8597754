// Stand-in for SuperTextView (com.allen.library): a one-line text row; the layout gives its text with android:text.
package com.allen.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class SuperTextView extends AppCompatTextView {
    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setSingleLine();
    }
}
