/*
 * Builds a cancelable dialog that offers a theme or sticker package from Google Play, with wording
 * chosen by package name. Tapping download reports a statistic event, opens the store page for the
 * stored package and referrer, and then closes the dialog.
 */
package com.talrabex.android.input.simeji.theme.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talrabex.android.input.simeji.global.theme.chinese.R;
import com.talrabex.android.input.simeji.theme.common.DownloadUtil;
import com.talrabex.android.input.simeji.theme.common.statistic.StatisticUtil;

public class GPDialog extends Dialog implements View.OnClickListener {

    /**
     * Package names containing this prefix get the sticker wording, and all others get the theme
     * wording.
     */
    public static final String STICKER_PACKAGE_PREFFIX = "com.talrabex.android.input.simeji.global.sticker.";

    private Context mContext;
    private String mPackageName;
    private String mReferrer;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.download:
                StatisticUtil.onEvent(100014);
                // The package and referrer come from the constructor and are passed through
                // unchanged.
                DownloadUtil.jumpToGooglePlay(getContext(), mPackageName, mReferrer);
                dismiss();
                break;
        }
    }

    public GPDialog(Context context, String packageName, String referrer) {
        super(context, R.style.NoTitleDialog);
        mContext = context;
        mPackageName = packageName;
        mReferrer = referrer;
        View content = View.inflate(context, R.layout.dialog_gp, null);
        content.findViewById(R.id.close).setOnClickListener(this);
        content.findViewById(R.id.download).setOnClickListener(this);
        String des;
        // The prefix may appear anywhere in the name, not only at its start; a null packageName
        // throws here.
        if (packageName.contains(STICKER_PACKAGE_PREFFIX)) {
            des = "Get this sticker for FREE on Google Play";
        } else {
            des = "Get this theme for FREE on Google Play";
        }
        TextView description = content.findViewById(R.id.description);
        description.setText(des);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(content);
        // This is reported at construction, so a dialog that is built but never shown still
        // counts.
        StatisticUtil.onEvent(100013);
    }
}
