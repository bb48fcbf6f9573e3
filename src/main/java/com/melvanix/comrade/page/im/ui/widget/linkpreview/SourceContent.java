package com.melvanix.comrade.page.im.ui.widget.linkpreview;

/**
 * 链接预览的结果，由 LinkPreviewCallback.onPos 交给调用方。
 */
public class SourceContent {
}
