package com.melvanix.comrade.page.event;

import com.melvanix.comrade.base.BaseEvent;

/**
 * 首页应用菜单已修改
 */
public class ChangeMenuEvent extends BaseEvent {
}
