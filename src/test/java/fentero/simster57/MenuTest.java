/*
 * Checks main's menu under Robolectric: each of four buttons starts its own activity, wyjscie
 * finishes main, and names saved on nazwy with tak show in main's out2 to out4 and again when
 * nazwy reopens. The names tests keep one order: click ustawienia, app.follow(), edit
 * nazwy.mostCurrent's fields, click tak on app.top(), then app.back() to the menu.
 */
package fentero.simster57;

import static fentero.simster57.App.click;
import static fentero.simster57.App.find;
import static fentero.simster57.App.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /**
     * JUnit makes a new MenuTest for each test method, so every test starts with a fresh App.
     */
    private final App app = new App();

    @Test
    public void eachButtonOpensItsScreen() {
        Activity menu = app.open(main.class);
        // Pairs of view tag and class name: {"ustawienia", "nazwy"} expects
        // fentero.simster57.nazwy.
        String[][] buttons = {{"button1", "a1"}, {"button2", "b1"}, {"button3", "c1"}, {"ustawienia", "nazwy"}};
        for (String[] button : buttons) {
            click(find(menu, button[0]));
            assertEquals(button[0], "fentero.simster57." + button[1], app.started().getComponent().getClassName());
        }
    }

    @Test
    public void wyjscieEndsTheApp() {
        Activity menu = app.open(main.class);
        click(find(menu, "wyjscie"));
        assertTrue(menu.isFinishing());
    }

    @Test
    public void namesSavedOnNazwyShowOnTheMenu() throws Exception {
        Activity menu = app.open(main.class);
        // Read before this test saves anything, so the final check shows that the saved name
        // replaced it.
        assertEquals("Device A", text(menu, "out2"));
        click(find(menu, "ustawienia"));
        app.follow();
        nazwy.mostCurrent._out2.setText("Boiler");
        nazwy.mostCurrent._out3.setText("Garage");
        nazwy.mostCurrent._out4.setText("Garden");
        click(find(app.top(), "tak"));
        assertTrue(app.top().isFinishing());
        app.back();
        assertEquals("Boiler|Garage|Garden", text(menu, "out2") + "|" + text(menu, "out3") + "|" + text(menu, "out4"));
    }

    @Test
    public void nazwyOpensWithTheSavedNames() throws Exception {
        Activity menu = app.open(main.class);
        click(find(menu, "ustawienia"));
        app.follow();
        nazwy.mostCurrent._out3.setText("Garage");
        click(find(app.top(), "tak"));
        app.back();
        click(find(menu, "ustawienia"));
        app.follow();
        // Garage was typed before nazwy finished, so it has to come back from what tak saved.
        assertEquals("Garage", nazwy.mostCurrent._out3.getText());
    }
}
