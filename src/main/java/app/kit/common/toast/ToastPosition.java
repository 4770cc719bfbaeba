/*
 * Positions Toaster accepts; Center moves the toast to the middle of the screen.
 */
package app.kit.common.toast;

public enum ToastPosition {
	Center
}
