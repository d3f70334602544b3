/*
 * Stateless singleton that forwards each call to android.view.ViewStructure or AutofillValue.
 * Callers can fill view structures and inspect autofill values through this one object. The
 * autofill calls it wraps need API level 26 or higher. Each method adds nothing beyond its single
 * delegated call, except createTextValue, which passes the text through TextLimiter.limit first.
 */
package unnamed;

import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;

public final class ViewStructureHelper{
    /**
     * The single shared instance; the class keeps no fields, so every caller can use it.
     */
    static public final ViewStructureHelper instance=new ViewStructureHelper();

    public final void setText(ViewStructure viewStructure, CharSequence sequence) {
        viewStructure.setText(sequence);
    }

    public final void setVisibility(ViewStructure viewStructure, int visibility) {
        viewStructure.setVisibility(visibility);
    }

    /**
     * Per AutofillValue, this throws IllegalStateException when the value is not a text value, so
     * check isText first.
     */
    public final CharSequence getTextValue(AutofillValue autofillValue) {
        return autofillValue.getTextValue();
    }

    public final int addChildren(ViewStructure viewStructure, int children) {
        // Returns the index of the first added child. With 2 existing children, addChildren(s, 3)
        // returns 2, and the new children are then filled with newChild at indexes 2, 3 and 4.
        return viewStructure.addChildCount(children);
    }

    public final AutofillValue createTextValue(String text) {
        // The text is passed through TextLimiter.limit before being wrapped as an autofill text
        // value.
        return AutofillValue.forText(TextLimiter.limit(text));
    }

    public final AutofillValue createToggleValue(boolean isToggled) {
        return AutofillValue.forToggle(isToggled);
    }

    public final boolean isDate (AutofillValue autofillValue) {
        return autofillValue.isDate();
    }

    public final boolean isList(AutofillValue autofillValue) {
        return autofillValue.isList();
    }

    public final boolean isText(AutofillValue autofillValue) {
        return autofillValue.isText();
    }

    public final boolean isToggle(AutofillValue autofillValue) {
        return autofillValue.isToggle();
    }

    /**
     * The index must fall inside the child count already set on the structure, for example through
     * addChildren.
     */
    public final ViewStructure newChild(ViewStructure viewStructure, int i) {
        return viewStructure.newChild(i);
    }

    public final void setAutofillHints(ViewStructure viewStructure, String[] strArray) {
        viewStructure.setAutofillHints(strArray);
    }

    /**
     * The int is the virtual child ID under the given parent AutofillId.
     */
    public final void setAutofillId(ViewStructure viewStructure, AutofillId id, int par) {
        viewStructure.setAutofillId(id, par);
    }

    public final void setAutofillType(ViewStructure viewStructure, int type) {
        viewStructure.setAutofillType(type);
    }

    public final void setAutofillValue(ViewStructure viewStructure, AutofillValue autofillValue) {
        viewStructure.setAutofillValue(autofillValue);
    }

    public final void setCheckable(ViewStructure viewStructure, boolean checkable) {
        viewStructure.setCheckable(checkable);
    }

    public final void setChecked(ViewStructure viewStructure, boolean checked) {
        viewStructure.setChecked(checked);
    }

    public final void setClassName(ViewStructure viewStructure, String className) {
        viewStructure.setClassName(className);
    }

    public final void setClickable(ViewStructure viewStructure, boolean clickable) {
        viewStructure.setClickable(clickable);
    }

    public final void setContentDescription(ViewStructure viewStructure, CharSequence sequence) {
        viewStructure.setContentDescription(sequence);
    }

    public final void setDataIsSensitive(ViewStructure viewStructure, boolean sensitive) {
        viewStructure.setDataIsSensitive(sensitive);
    }

    /**
     * Arguments are passed in the platform order: left, top, scrollX, scrollY, width, height.
     */
    public final void setDimens(ViewStructure viewStructure, int par, int par2, int par3, int par4, int par5, int par6) {
        viewStructure.setDimens(par, par2, par3, par4, par5, par6);
    }

    public final void setEnabled(ViewStructure viewStructure, boolean enabled) {
        viewStructure.setEnabled(enabled);
    }

    public final void setFocusable(ViewStructure viewStructure, boolean focusable) {
        viewStructure.setFocusable(focusable);
    }

    public final void setFocused(ViewStructure viewStructure, boolean focused) {
        viewStructure.setFocused(focused);
    }

    /**
     * Arguments map to the platform's ID, package name, type name and entry name, in that order.
     */
    public final void setId(ViewStructure viewStructure, int par, String packageName, String string3, String string4) {
        viewStructure.setId(par, packageName, string3, string4);
    }

    public final void setInputType(ViewStructure viewStructure, int par) {
        viewStructure.setInputType(par);
    }

    public final void setLongClickable(ViewStructure viewStructure, boolean longClickable) {
        viewStructure.setLongClickable(longClickable);
    }

    public final void setSelected(ViewStructure viewStructure, boolean selected) {
        viewStructure.setSelected(selected);
    }
}
