/*
 * Sets up the date sheet. newInstance stores the starting date and whether the sheet can be
 * cancelled, and setListener stores the receiver. Once the binding exists, onViewInitialized fills
 * the picker, caps it at the current moment and wires the cancel and confirm buttons.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Calendar;
import java.util.Date;

/**
 * Bottom sheet for picking a date (the birthday of the profile), opened on the given date or on
 * today; confirm hands year, month (1 to 12) and day to the listener and closes the sheet.
 */
public class DatePickerDialog extends BaseBindingDialog<DialogDatePickerBinding> {
    public interface OnDateSelectedListener {
        void onDateSelected(int year, int month, int day);
    }

    public Date initialDate;
    public OnDateSelectedListener listener;

    public static DatePickerDialog newInstance(Date date, boolean cancelable) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.initialDate = date;
        dialog.setCancelable(cancelable);
        return dialog;
    }

    public DatePickerDialog setListener(OnDateSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public DialogDatePickerBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return DialogDatePickerBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    public void onViewInitialized(View root) {
        super.onViewInitialized(root);
        DialogDatePickerBinding b = binding;
        // With no starting date, the calendar stays at now, so the picker opens on today.
        Calendar calendar = Calendar.getInstance();
        if (initialDate != null) {
            calendar.setTime(initialDate);
        }
        // No date after the current moment can be picked.
        b.datePicker.setMaxDate(System.currentTimeMillis());
        // Calendar months run from 0 to 11, as DatePicker also expects, so the month is passed on
        // unchanged.
        b.datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        b.buttonBar.cancelButton.setText(StringRes.cancel);
        b.buttonBar.confirmButton.setText(StringRes.confirm);
        b.buttonBar.cancelButton.setOnClickListener(v -> dismissAllowingStateLoss());
        b.buttonBar.confirmButton.setOnClickListener(v -> {
            if (listener != null) {
                // getMonth is zero-based, so 1 is added: a picked March arrives as month 3.
                listener.onDateSelected(b.datePicker.getYear(), b.datePicker.getMonth() + 1, b.datePicker.getDayOfMonth());
            }
            // The sheet closes whether or not a listener is set. The state-loss variant avoids an
            // exception when the host's state has already been saved.
            dismissAllowingStateLoss();
        });
    }
}
