/*
 * Robolectric tests for MotorAlarma, the screen a tapped list row opens. They seed alarms with
 * MainActivityTest.store, open a row, and drive its arm, disarm, smart-arm, delete and edit
 * buttons through their confirmation dialogs. Sent SMS are read back from the shadow of
 * SmsManager.getDefault(), which is cleared before every test. After an edit, AddAccount's result
 * is handed back to MotorAlarma by hand, because the two activities are built separately and
 * nothing delivers it.
 */
package com.beltefen.alarma;

import static com.beltefen.alarma.MainActivityTest.column;
import static com.beltefen.alarma.MainActivityTest.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MotorAlarmaTest {
    /** Opens the alarm at this position of the list, as a tap on its row does. */
    static MotorAlarma openRow(int position) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = MainActivityTest.shownList(main);
        // performItemClick fires the list's item click listener for that position. The resulting
        // Intent is captured rather than started, and MotorAlarma is built from it.
        shadowOf(list).performItemClick(position);
        Intent detail = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(MotorAlarma.class, detail).setup().get();
    }

    /** Opens the edit form as this screen's edit button does. */
    static AddAccount openEditForm(MotorAlarma motor) {
        motor.findViewById(R.id.botonEditar).performClick();
        Intent edit = shadowOf(motor).getNextStartedActivity();
        // The edit Intent carries whatever MotorAlarma put in it, and the form reads its mode and
        // starting values from there.
        return Robolectric.buildActivity(AddAccount.class, edit).setup().get();
    }

    static AlertDialog click(Activity activity, int button) {
        activity.findViewById(button).performClick();
        // This expects the click to show its dialog at once; the latest dialog is the one just
        // opened.
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    static void answer(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // Work from the button handler may be posted to the main looper; idling runs it so the
        // SMS, toast or finish happens before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static ShadowSmsManager.TextSmsParams lastSms() {
        // The result is null when nothing has been sent since the last clear, and
        // commandsAreSentOnlyAfterYes relies on that after answering No.
        return shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
    }

    /** SmsManager.getDefault() is one object for the whole run, so its shadow keeps older tests' SMS. */
    @Before
    public void forgetEarlierSms() {
        shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams();
    }

    @Test
    public void tappedRowOpensItsStoredValues() {
        store("casa", "600111222", "1234", "Puerta", "ARM", "DISARM", "SMART");
        store("garaje", "600333444", "9999", "Nave", "A2", "D2", "S2");
        // Position 1 is the second stored alarm, so the test proves the tapped row is loaded and
        // not simply the first one.
        MotorAlarma motor = openRow(1);
        assertEquals("GARAJE", motor.getTitle().toString());
        // The screen's fields are read directly, so they must stay visible to this package.
        String[] shown = {motor.name, motor.number, motor.code, motor.description,
                motor.armCommand, motor.disarmCommand, motor.smartArmCommand};
        String[] stored = {"garaje", "600333444", "9999", "Nave", "A2", "D2", "S2"};
        for (int i = 0; i < stored.length; i++) {
            assertEquals(stored[i], shown[i]);
        }
    }

    @Test
    public void commandsAreSentOnlyAfterYes() {
        store("casa", "600111222", "1234", "Puerta", "ARM", "DISARM", "SMART");
        MotorAlarma motor = openRow(0);
        // Answering No must send nothing, so lastSms stays null.
        answer(click(motor, R.id.botonArmar), DialogInterface.BUTTON_NEGATIVE);
        assertNull(lastSms());

        int[] buttons = {R.id.botonArmar, R.id.botonDesarmar, R.id.botonArmarInteligente};
        int[] titles = {R.string.motorAlarmaArmado, R.string.motorAlarmaDesarmado, R.string.motorAlarmaArmadoInteligente};
        // The SMS text is the user code followed directly by the command: code "1234" with command
        // "ARM" gives "1234ARM".
        String[] texts = {"1234ARM", "1234DISARM", "1234SMART"};
        for (int i = 0; i < buttons.length; i++) {
            AlertDialog dialog = click(motor, buttons[i]);
            assertEquals(motor.getString(titles[i]), shadowOf(dialog).getTitle().toString());
            answer(dialog, DialogInterface.BUTTON_POSITIVE);
            assertEquals("600111222", lastSms().getDestinationAddress());
            assertEquals(texts[i], lastSms().getText());
        }
    }

    @Test
    public void emptyCodeAndCommandOfferNoYes() {
        store("casa", "600111222", "", "Puerta", "", "", "");
        MotorAlarma motor = openRow(0);
        AlertDialog dialog = click(motor, R.id.botonArmar);
        // With an empty code and commands, the dialog shows the errorDatosSMS text and hides Yes,
        // leaving no way to confirm. The check uses contains because the message may hold more
        // text.
        assertTrue(shadowOf(dialog).getMessage().toString().contains(motor.getString(R.string.errorDatosSMS)));
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
    }

    @Test
    public void deleteRemovesTheAlarmAndKeepsTheOthers() {
        store("casa", "600111222", "1234", "Puerta", "ARM", "DISARM", "SMART");
        store("garaje", "600333444", "9999", "Nave", "A2", "D2", "S2");
        MotorAlarma motor = openRow(0);
        // Deleting row 0 ("casa") must leave "garaje", and a fresh MainActivity re-reads the table
        // to confirm it.
        answer(click(motor, R.id.botonBorrar), DialogInterface.BUTTON_POSITIVE);
        assertEquals(motor.getString(R.string.motorAlarmaBorradaOk), ShadowToast.getTextOfLatestToast());
        assertTrue(motor.isFinishing());
        ListView list = MainActivityTest.shownList(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertEquals(1, list.getCount());
        assertEquals("GARAJE", MainActivityTest.rowText(list, 0, R.id.rowname));
    }

    @Test
    public void editReplacesTheAlarmAndUpdatesTheScreen() {
        store("casa", "600111222", "1234", "Puerta", "ARM", "DISARM", "SMART");
        MotorAlarma motor = openRow(0);
        // Only the name, number and code are changed. The unchanged "ARM" command afterwards shows
        // that other fields keep their values, and storedAlarm's count of 1 shows the row was
        // replaced rather than added.
        AddAccount form = openEditForm(motor);
        assertEquals(motor.getString(R.string.editarAlarma), form.getTitle().toString());
        assertEquals("casa", ((EditText) form.findViewById(R.id.edittextNameAlarmPanel)).getText().toString());
        ((EditText) form.findViewById(R.id.edittextNameAlarmPanel)).setText("Casa nueva");
        ((EditText) form.findViewById(R.id.edittextSimCardNumber)).setText("600999888");
        ((EditText) form.findViewById(R.id.edittextAlarmUserCode)).setText("5678");
        form.findViewById(R.id.btnDone).performClick();

        AlarmDatabase db = new AlarmDatabase(motor);
        Cursor stored = MainActivityTest.storedAlarm(db);
        assertEquals("Casa nueva", column(stored, AlarmDatabase.KEY_ALARMNAME));
        assertEquals("600999888", column(stored, AlarmDatabase.KEY_NUMSIMALARM));
        assertEquals("ARM", column(stored, AlarmDatabase.KEY_COMARM));
        db.close();

        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // The form's own Intent stands in as the request. MotorAlarma must then take the new
        // title, number and code from this result.
        shadowOf(motor).receiveResult(form.getIntent(), Activity.RESULT_OK, shadowOf(form).getResultIntent());
        assertEquals("CASA NUEVA", motor.getTitle().toString());
        answer(click(motor, R.id.botonArmar), DialogInterface.BUTTON_POSITIVE);
        assertEquals("600999888", lastSms().getDestinationAddress());
        // The edited values are used: "5678" plus "ARM" is sent to the new number.
        assertEquals("5678ARM", lastSms().getText());
    }

    @Test
    public void cancelledEditKeepsTheValues() {
        store("casa", "600111222", "1234", "Puerta", "ARM", "DISARM", "SMART");
        MotorAlarma motor = openRow(0);
        AddAccount form = openEditForm(motor);
        ((EditText) form.findViewById(R.id.edittextAlarmUserCode)).setText("5678");
        form.findViewById(R.id.btnCancelar).performClick();
        // The cancelled form's result code and Intent are passed back unchanged. The code typed
        // before cancelling must not reach the SMS, which still uses "1234".
        shadowOf(motor).receiveResult(form.getIntent(), shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        answer(click(motor, R.id.botonArmar), DialogInterface.BUTTON_POSITIVE);
        assertEquals("1234ARM", lastSms().getText());
    }
}
