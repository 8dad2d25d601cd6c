/*
 * Callback that receives the label picked in the first or second tier.
 */
package com.belnedex.library.view.dialog.secondlevel_filter_dialog;

 public interface IGetSelectedRecipeCatalogName {
	 void getSelectedFirstCatalogName(String selectedName);
	 void getSelectedSecondCatalogName(String selectedName);
}
