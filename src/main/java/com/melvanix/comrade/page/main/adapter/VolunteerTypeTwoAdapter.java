/*
 * Declares an empty class with no fields, methods or adapter behaviour.
 */
package com.melvanix.comrade.page.main.adapter;

public class VolunteerTypeTwoAdapter {
}
