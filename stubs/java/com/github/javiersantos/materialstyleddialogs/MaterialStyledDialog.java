/*
 * Stand-in for the MaterialStyledDialogs library, which no registry here serves. It hands on to
 * the real MaterialDialog: the header colour tints the title and the buttons, and the icon is
 * shown when the style is HEADER_WITH_ICON.
 */
package com.github.javiersantos.materialstyleddialogs;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.github.javiersantos.materialstyleddialogs.enums.Style;

public class MaterialStyledDialog {

    public static class Builder {
        private final MaterialDialog.Builder dialog;
        private int icon;
        private Style style = Style.HEADER_WITH_ICON;

        public Builder(Context context) {
            dialog = new MaterialDialog.Builder(context);
        }

        public Builder setIcon(int iconRes) {
            icon = iconRes;
            return this;
        }

        public Builder setTitle(String title) {
            dialog.title(title);
            return this;
        }

        public Builder setDescription(String description) {
            dialog.content(description);
            return this;
        }

        /**
         * Here the colour tints the title and both buttons; the MaterialStyledDialogs library uses
         * it as the header background instead.
         */
        public Builder setHeaderColor(int colorRes) {
            dialog.titleColorRes(colorRes).positiveColorRes(colorRes).negativeColorRes(colorRes);
            return this;
        }

        public Builder setStyle(Style style) {
            this.style = style;
            return this;
        }

        public Builder setPositiveText(String text) {
            dialog.positiveText(text);
            return this;
        }

        public Builder onPositive(MaterialDialog.SingleButtonCallback callback) {
            dialog.onPositive(callback);
            return this;
        }

        public Builder setNegativeText(String text) {
            dialog.negativeText(text);
            return this;
        }

        public Builder onNegative(MaterialDialog.SingleButtonCallback callback) {
            dialog.onNegative(callback);
            return this;
        }

        public MaterialDialog show() {
            if (style == Style.HEADER_WITH_ICON && icon != 0) {
                dialog.iconRes(icon);
            }
            return dialog.show();
        }
    }
}
