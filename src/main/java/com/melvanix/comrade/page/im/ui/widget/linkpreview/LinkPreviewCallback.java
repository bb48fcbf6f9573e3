/*
 * Callback interface with a no-argument onPre and an onPos that receives a SourceContent result
 * and an isNull flag.
 */
package com.melvanix.comrade.page.im.ui.widget.linkpreview;

public interface LinkPreviewCallback{

	void onPre();

	void onPos(SourceContent result, boolean isNull);
}
