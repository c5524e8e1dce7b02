/*
 * Types keys one at a time into an EditText fitted with CashierInputFilter and compares the text
 * that survives. This shows which keystrokes the filter drops.
 */
package com.pridedex.base.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The amount field of the cashier: digits, one point, one decimal place, no leading point, 0 only before a point. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CashierInputFilterTest {

    /**
     * Appending to the Editable runs each key through the filter against the current text, as
     * typing at the end would.
     */
    private String type(String... keys) {
        EditText input = new EditText(RuntimeEnvironment.getApplication());
        input.setFilters(new InputFilter[]{new CashierInputFilter()});
        for (String key : keys) {
            input.getText().append(key);
        }
        return input.getText().toString();
    }

    @Test
    public void acceptsAnAmountWithOneDecimalPlace() {
        assertEquals("12.5", type("1", "2", ".", "5"));
    }

    @Test
    public void refusesWhatAnAmountCannotHold() {
        // In order, the cases drop a second decimal digit (7), a second point, a leading point, a
        // digit after a lone 0 (3) and a letter (a).
        assertEquals("12.5", type("1", "2", ".", "5", "7"));
        assertEquals("1.5", type("1", ".", ".", "5"));
        assertEquals("5", type(".", "5"));
        assertEquals("0.5", type("0", "3", ".", "5"));
        assertEquals("7", type("a", "7"));
    }
}
