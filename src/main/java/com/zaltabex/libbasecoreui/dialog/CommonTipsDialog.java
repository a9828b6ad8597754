/*
 * A two-button confirmation dialog whose texts are fixed at construction and applied when onCreate
 * builds the view. Cancel only dismisses; confirm dismisses and then runs the optional listener.
 */
package com.zaltabex.libbasecoreui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zaltabex.libbasecoreui.R;

/**
 * 通用提示弹窗：内容、取消和确认按钮，两个按钮都会关闭弹窗
 */
public class CommonTipsDialog extends Dialog {
    private final String content;
    private final String cancelText;
    private final String confirmText;
    /**
     * Not final: it may be set at any time before the confirm button is pressed, because the click
     * handler reads it then.
     */
    private View.OnClickListener confirmListener;

    public CommonTipsDialog(Context context, String content, String cancelText, String confirmText) {
        super(context);
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }

    public void setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView, or the call throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_common_tips);
        ((TextView) findViewById(R.id.tv_tips_content)).setText(content);
        TextView cancel = findViewById(R.id.btn_tips_cancel);
        cancel.setText(cancelText);
        cancel.setOnClickListener(v -> dismiss());
        TextView confirm = findViewById(R.id.btn_tips_confirm);
        confirm.setText(confirmText);
        confirm.setOnClickListener(v -> {
            // Dismissing first means the listener runs after the dialog is closed.
            dismiss();
            if (confirmListener != null) {
                confirmListener.onClick(v);
            }
        });
    }
}
