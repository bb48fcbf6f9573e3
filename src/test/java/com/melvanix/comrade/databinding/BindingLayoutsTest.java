/*
 * Lists every layout id by reflection on R.layout and derives a binding class name from each
 * layout name, skipping layouts that have no such class. Each remaining layout is inflated without
 * a parent and passed reflectively to its class's static bind(View, DataBindingComponent).
 * Failures are collected instead of stopping the run, so one run reports every broken layout. The
 * test fails if any layout failed or if no layout was bound at all.
 */
package com.melvanix.comrade.databinding;

import android.databinding.DataBindingComponent;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.melvanix.comrade.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Every layout that has a binding class is inflated and bound with that class, as
 * DataBinderMapper does, so a layout and its binding that disagree (root tag, a view's class,
 * a missing id or binding tag) show up here.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyLayoutBindsWithItsBindingClass() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        int bound = 0;
        for (Field field : R.layout.class.getFields()) {
            String layout = field.getName();
            Class<?> bindingClass;
            try {
                // Passing false as the second argument loads the class without running its static
                // initialisers, so this step only checks that the class exists.
                bindingClass = Class.forName("com.melvanix.comrade.databinding." + bindingName(layout),
                        false, BindingLayoutsTest.class.getClassLoader());
            } catch (ClassNotFoundException notCompiled) {
                continue;
            }
            try {
                // field.getInt(null) reads the static layout id; no parent is passed, so the
                // layout's root is inflated on its own.
                View view = inflater.inflate(field.getInt(null), null, false);
                Method bind = bindingClass.getMethod("bind", View.class, DataBindingComponent.class);
                // A null DataBindingComponent is passed; an exception thrown by bind arrives
                // wrapped in InvocationTargetException.
                Object binding = bind.invoke(null, view, null);
                if (bindingClass.isInstance(binding)) {
                    bound++;
                } else {
                    failures.add(layout + ": bind gave " + binding);
                }
            } catch (InvocationTargetException e) {
                failures.add(layout + ": " + e.getCause());
            } catch (Exception | LinkageError e) {
                failures.add(layout + ": " + e + (e.getCause() != null ? " <- " + e.getCause() : ""));
            }
        }
        if (!failures.isEmpty()) {
            StringBuilder message = new StringBuilder(failures.size() + " layouts do not bind:");
            for (String failure : failures) {
                message.append('\n').append(failure);
            }
            fail(message.toString());
        }
        // Without this check, a change to the package or the naming scheme would skip every layout
        // and the test would pass silently.
        assertTrue("no binding class was found for any layout", bound > 0);
    }

    /** item_main_study_tob gives ItemMainStudyTobBinding. */
    private static String bindingName(String layout) {
        // Empty parts from doubled or edge underscores are dropped, so item__x splits into item,
        // an empty part and x, and gives ItemXBinding.
        StringBuilder name = new StringBuilder();
        for (String part : layout.split("_")) {
            if (!part.isEmpty()) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        return name.append("Binding").toString();
    }
}
