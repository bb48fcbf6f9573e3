/*
 * Serializable base type for events; it declares no fields of its own.
 */
package com.melvanix.comrade.base;

import java.io.Serializable;

/**
 * 事件的通用基类。
 */
public class BaseEvent implements Serializable {

    private static final long serialVersionUID = 1L;
}
