/*
 * Three int constants that identify the custom button, button bar and dialog styles by name.
 */
package app.rate.res;

public final class StyleIds {
    public static final int CustomButtonBarButtonStyle = 2131689677;
    public static final int CustomButtonBarStyle = 2131689678;
    public static final int CustomLollipopDialogStyle = 2131689679;
}
