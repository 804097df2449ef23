/*
 * Robolectric tests for the alarm list and the AddAccount form it opens. They seed rows through
 * AlarmDatabase, build MainActivity, lay out the ListView's rows, then check the shown names and
 * descriptions, the empty placeholder image, and whether saving or cancelling the form writes a
 * row. The static helpers are shared: MotorAlarmaTest imports store and column and calls
 * shownList, rowText and storedAlarm. Counts such as 1 and 0 assume each test starts with an empty
 * table.
 */
package com.beltefen.alarma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** Stores name, number, code, description and the arm, disarm and smart-arm commands. */
    static void store(String... fields) {
        // Each call opens and closes its own AlarmDatabase, so the row is written before any
        // activity reads the table. fields needs at least seven values, in the order of
        // insertAlarm's parameters.
        AlarmDatabase db = new AlarmDatabase(RuntimeEnvironment.getApplication());
        db.open();
        db.insertAlarm(fields[0], fields[1], fields[2], fields[3], fields[4], fields[5], fields[6]);
        db.close();
    }

    static ListView shownList(MainActivity main) {
        ListView list = main.getListView();
        // populateItems has the shadow create and lay out the adapter's row views. Without it,
        // getChildAt finds no children, because nothing is measured in a test.
        shadowOf(list).populateItems();
        return list;
    }

    static String rowText(ListView list, int position, int id) {
        // position counts child views rather than adapter items; they match here because
        // populateItems creates every row.
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    /** Opens AddAccount as the list's + button does. */
    static AddAccount openNewForm(MainActivity main) {
        main.findViewById(R.id.buttonAddAccount).performClick();
        // The click only records the Intent and Robolectric does not start it, so the form is
        // built from that captured Intent, carrying whatever MainActivity put in it.
        Intent form = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(AddAccount.class, form).setup().get();
    }

    static AddAccount openNewForm() {
        // This overload is for tests that don't need the list activity afterwards.
        return openNewForm(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    /** The one stored alarm, read back through AlarmDatabase. */
    static Cursor storedAlarm(AlarmDatabase db) {
        // db is left open because the returned cursor reads through it, so the caller closes db
        // after reading columns. The test fails unless there is exactly one row.
        db.open();
        Cursor stored = db.queryAll();
        assertEquals(1, stored.getCount());
        stored.moveToFirst();
        return stored;
    }

    static String column(Cursor row, String key) {
        // Reading by column name keeps the helper independent of the column order in the CREATE
        // TABLE.
        return row.getString(row.getColumnIndex(key));
    }

    /**
     * Same order as store's arguments and the form's field array, so index i pairs an entered
     * value with its column.
     */
    static final String[] KEYS = {AlarmDatabase.KEY_ALARMNAME, AlarmDatabase.KEY_NUMSIMALARM, AlarmDatabase.KEY_USERCODE,
            AlarmDatabase.KEY_ALARMDESCRIP, AlarmDatabase.KEY_COMARM, AlarmDatabase.KEY_COMDISARM, AlarmDatabase.KEY_COMSMARTARM};

    @Test
    public void listShowsEveryStoredAlarmInOrder() {
        store("casa", "600111222", "1234", "Puerta principal", "ARM", "DISARM", "SMART");
        store("garaje", "600333444", "9999", "Nave", "A2", "D2", "S2");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = shownList(main);
        assertEquals(2, list.getCount());
        // Rows show the name in upper case but the description as stored: "casa" is shown as
        // "CASA", while "Puerta principal" is unchanged.
        assertEquals("CASA", rowText(list, 0, R.id.rowname));
        assertEquals("Puerta principal", rowText(list, 0, R.id.rowdescripcion));
        assertEquals("GARAJE", rowText(list, 1, R.id.rowname));
        assertEquals("Nave", rowText(list, 1, R.id.rowdescripcion));
        // When rows exist, the placeholder ImageView has no drawable at all.
        assertNull(((ImageView) main.findViewById(R.id.ivNada)).getDrawable());
    }

    @Test
    public void emptyListShowsThePlaceholder() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(0, main.getListView().getCount());
        ImageView nada = main.findViewById(R.id.ivNada);
        // getCreatedFromResId shows which resource the drawable was made from, proving the empty
        // state used R.drawable.nada.
        assertEquals(R.drawable.nada, shadowOf(nada.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void newAlarmIsStoredAndListed() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        AddAccount form = openNewForm(main);
        // The same form serves both new and edited alarms, and the title shows which mode the
        // Intent selected.
        assertEquals(main.getString(R.string.nameNuevaAlarma), form.getTitle().toString());
        int[] fields = {R.id.edittextNameAlarmPanel, R.id.edittextSimCardNumber, R.id.edittextAlarmUserCode,
                R.id.edittextAlarmDescription, R.id.edittextAlarmArm, R.id.edittextAlarmDisarm, R.id.edittextAlarmSmartArm};
        String[] values = {"Oficina", "600555666", "4321", "Planta baja", "A1", "D1", "S1"};
        // In new-alarm mode every field must start blank, and each is then filled with the value
        // at the same index.
        for (int i = 0; i < fields.length; i++) {
            EditText field = form.findViewById(fields[i]);
            assertEquals("", field.getText().toString());
            field.setText(values[i]);
        }
        form.findViewById(R.id.btnDone).performClick();
        // Saving shows a confirmation toast and finishes the form, and the stored row is then
        // checked directly through AlarmDatabase.
        assertEquals(main.getString(R.string.datosAlmacenados), ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        AlarmDatabase db = new AlarmDatabase(main);
        Cursor stored = storedAlarm(db);
        for (int i = 0; i < values.length; i++) {
            assertEquals(values[i], column(stored, KEYS[i]));
        }
        db.close();

        // main was set up before the row existed, and only this pause and resume can make its list
        // grow to the one new row.
        controller.pause().resume();
        ListView list = shownList(main);
        assertEquals(1, list.getCount());
        assertEquals("OFICINA", rowText(list, 0, R.id.rowname));
    }

    @Test
    public void blankNameDescriptionAndNumberGetPlaceholders() {
        AddAccount form = openNewForm();
        // Submitting an untouched form must store fixed placeholders for name, number and
        // description instead of empty strings.
        form.findViewById(R.id.btnDone).performClick();
        AlarmDatabase db = new AlarmDatabase(form);
        Cursor stored = storedAlarm(db);
        assertEquals("NO NAME", column(stored, AlarmDatabase.KEY_ALARMNAME));
        assertEquals("000000000", column(stored, AlarmDatabase.KEY_NUMSIMALARM));
        assertEquals("No description", column(stored, AlarmDatabase.KEY_ALARMDESCRIP));
        db.close();
    }

    @Test
    public void cancelStoresNothing() {
        AddAccount form = openNewForm();
        ((EditText) form.findViewById(R.id.edittextNameAlarmPanel)).setText("Oficina");
        // Cancel must discard typed text: even with a name entered, the table stays empty.
        form.findViewById(R.id.btnCancelar).performClick();
        assertEquals(form.getString(R.string.operacionCancelada), ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        AlarmDatabase db = new AlarmDatabase(form);
        db.open();
        assertEquals(0, db.queryAll().getCount());
        db.close();
    }
}
