/*
 * Declares a class in the loading package with no fields or methods.
 */
package com.weltavel.fulian.app.widget.loading;

public class LoadingDialogUtil {
}
