/*
 * Stand-in for the JVerification one-key login SDK, which no registry serves: the look of the
 * one-key login authorization page (navigation bar, logo, number field, slogan, login button,
 * privacy line and check dialog, hint toast, custom views). It only holds its Builder, with the
 * values set on it; JVerificationInterface.setCustomUIWithConfig stores the built config.
 */
package cn.jiguang.verifysdk.api;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the settings of the one-key login page through a chained Builder whose setters only
 * store each value and return the same Builder. Nothing here draws the page, reads the values back
 * or calls the custom views' click callbacks, whereas the SDK builds its authorization page from
 * these values. build() wraps the Builder itself rather than a copy, so setter calls made after
 * build() still change that config. The agreement list is copied when set, and null becomes an
 * empty list; custom views pile up in the order added, duplicates included.
 */
public class JVerifyUIConfig {
    /** The values set on the page's builder. */
    private final Builder builder;

    private JVerifyUIConfig(Builder builder) {
        this.builder = builder;
    }

    /** A view added to the authorization page, with its click callback. */
    static final class CustomView {
        final View view;
        final boolean finishFlag;
        final CustomViewClickCallback callback;

        CustomView(View view, boolean finishFlag, CustomViewClickCallback callback) {
            this.view = view;
            this.finishFlag = finishFlag;
            this.callback = callback;
        }
    }

    public static class Builder {
        private boolean navTransparent;
        private String navReturnImgPath;
        private String logoImgPath;
        private int logoWidth;
        private int logoHeight;
        private int logoOffsetY;
        private int numberColor;
        private int numberSize;
        private boolean numberTextBold;
        private int numFieldOffsetY;
        private int sloganOffsetY;
        private int sloganTextColor;
        private String logBtnText;
        private int logBtnTextColor;
        private int logBtnTextSize;
        private String logBtnImgPath;
        private int logBtnWidth;
        private int logBtnHeight;
        private int logBtnOffsetY;
        private int privacyTextSize;
        private int privacyMarginL;
        private int privacyMarginR;
        private int privacyTopOffsetY;
        private boolean privacyWithBookTitleMark;
        private boolean privacyCheckboxHidden;
        private int privacyCheckboxSize;
        private String checkedImgPath;
        private String uncheckedImgPath;
        private boolean privacyCheckDialogEnabled;
        private int privacyCheckDialogWidth;
        private int privacyCheckDialogHeight;
        private String privacyCheckDialogTitleText;
        private int privacyCheckDialogTitleTextSize;
        private int privacyCheckDialogTitleTextColor;
        private int privacyCheckDialogContentTextSize;
        private String privacyCheckDialogLogBtnText;
        private int privacyCheckDialogLogBtnWidth;
        private int privacyCheckDialogLogBtnHeight;
        private int privacyCheckDialogLogBtnMarginL;
        private int privacyCheckDialogLogBtnMarginR;
        private int appPrivacyBaseColor;
        private int appPrivacyLinkColor;
        private String privacyTextStart;
        private String privacyTextEnd;
        private List<PrivacyBean> privacyNameAndUrlBeanList = new ArrayList<>();
        private boolean hintToastEnabled;
        private Toast hintToast;
        private List<CustomView> customViews = new ArrayList<>();

        public Builder() {
        }

        public Builder setNavTransparent(boolean value) {
            this.navTransparent = value;
            return this;
        }

        public Builder setNavReturnImgPath(String value) {
            this.navReturnImgPath = value;
            return this;
        }

        public Builder setLogoImgPath(String value) {
            this.logoImgPath = value;
            return this;
        }

        public Builder setLogoWidth(int value) {
            this.logoWidth = value;
            return this;
        }

        public Builder setLogoHeight(int value) {
            this.logoHeight = value;
            return this;
        }

        public Builder setLogoOffsetY(int value) {
            this.logoOffsetY = value;
            return this;
        }

        public Builder setNumberColor(int value) {
            this.numberColor = value;
            return this;
        }

        public Builder setNumberSize(int value) {
            this.numberSize = value;
            return this;
        }

        public Builder setNumberTextBold(boolean value) {
            this.numberTextBold = value;
            return this;
        }

        public Builder setNumFieldOffsetY(int value) {
            this.numFieldOffsetY = value;
            return this;
        }

        public Builder setSloganOffsetY(int value) {
            this.sloganOffsetY = value;
            return this;
        }

        public Builder setSloganTextColor(int value) {
            this.sloganTextColor = value;
            return this;
        }

        public Builder setLogBtnText(String value) {
            this.logBtnText = value;
            return this;
        }

        public Builder setLogBtnTextColor(int value) {
            this.logBtnTextColor = value;
            return this;
        }

        public Builder setLogBtnTextSize(int value) {
            this.logBtnTextSize = value;
            return this;
        }

        public Builder setLogBtnImgPath(String value) {
            this.logBtnImgPath = value;
            return this;
        }

        public Builder setLogBtnWidth(int value) {
            this.logBtnWidth = value;
            return this;
        }

        public Builder setLogBtnHeight(int value) {
            this.logBtnHeight = value;
            return this;
        }

        public Builder setLogBtnOffsetY(int value) {
            this.logBtnOffsetY = value;
            return this;
        }

        public Builder setPrivacyTextSize(int value) {
            this.privacyTextSize = value;
            return this;
        }

        public Builder setPrivacyMarginL(int value) {
            this.privacyMarginL = value;
            return this;
        }

        public Builder setPrivacyMarginR(int value) {
            this.privacyMarginR = value;
            return this;
        }

        public Builder setPrivacyTopOffsetY(int value) {
            this.privacyTopOffsetY = value;
            return this;
        }

        public Builder setPrivacyWithBookTitleMark(boolean value) {
            this.privacyWithBookTitleMark = value;
            return this;
        }

        public Builder setPrivacyCheckboxHidden(boolean value) {
            this.privacyCheckboxHidden = value;
            return this;
        }

        public Builder setPrivacyCheckboxSize(int value) {
            this.privacyCheckboxSize = value;
            return this;
        }

        public Builder setCheckedImgPath(String value) {
            this.checkedImgPath = value;
            return this;
        }

        public Builder setUncheckedImgPath(String value) {
            this.uncheckedImgPath = value;
            return this;
        }

        public Builder enablePrivacyCheckDialog(boolean value) {
            this.privacyCheckDialogEnabled = value;
            return this;
        }

        public Builder setPrivacyCheckDialogWidth(int value) {
            this.privacyCheckDialogWidth = value;
            return this;
        }

        public Builder setPrivacyCheckDialogHeight(int value) {
            this.privacyCheckDialogHeight = value;
            return this;
        }

        public Builder setPrivacyCheckDialogTitleText(String value) {
            this.privacyCheckDialogTitleText = value;
            return this;
        }

        public Builder setPrivacyCheckDialogTitleTextSize(int value) {
            this.privacyCheckDialogTitleTextSize = value;
            return this;
        }

        public Builder setPrivacyCheckDialogTitleTextColor(int value) {
            this.privacyCheckDialogTitleTextColor = value;
            return this;
        }

        public Builder setPrivacyCheckDialogContentTextSize(int value) {
            this.privacyCheckDialogContentTextSize = value;
            return this;
        }

        public Builder setPrivacyCheckDialogLogBtnText(String value) {
            this.privacyCheckDialogLogBtnText = value;
            return this;
        }

        public Builder setPrivacyCheckDialogLogBtnWidth(int value) {
            this.privacyCheckDialogLogBtnWidth = value;
            return this;
        }

        public Builder setPrivacyCheckDialogLogBtnHeight(int value) {
            this.privacyCheckDialogLogBtnHeight = value;
            return this;
        }

        public Builder setPrivacyCheckDialogLogBtnMarginL(int value) {
            this.privacyCheckDialogLogBtnMarginL = value;
            return this;
        }

        public Builder setPrivacyCheckDialogLogBtnMarginR(int value) {
            this.privacyCheckDialogLogBtnMarginR = value;
            return this;
        }

        /** Colours of the privacy line: plain text and agreement links. */
        public Builder setAppPrivacyColor(int baseColor, int linkColor) {
            this.appPrivacyBaseColor = baseColor;
            this.appPrivacyLinkColor = linkColor;
            return this;
        }

        /** Text before and after the agreement links in the privacy line. */
        public Builder setPrivacyText(String start, String end) {
            this.privacyTextStart = start;
            this.privacyTextEnd = end;
            return this;
        }

        public Builder setPrivacyNameAndUrlBeanList(List<PrivacyBean> beans) {
            this.privacyNameAndUrlBeanList = beans == null
                    ? new ArrayList<>() : new ArrayList<>(beans);
            return this;
        }

        /** Whether to show the toast when login is tapped without ticking the privacy box. */
        public Builder enableHintToast(boolean enable, Toast toast) {
            this.hintToastEnabled = enable;
            this.hintToast = toast;
            return this;
        }

        /**
         * Adds a view to the authorization page. finishFlag: whether a click closes the page.
         */
        public Builder addCustomView(View view, boolean finishFlag, CustomViewClickCallback callback) {
            this.customViews.add(new CustomView(view, finishFlag, callback));
            return this;
        }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig(this);
        }
    }
}
