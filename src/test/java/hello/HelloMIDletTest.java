/*
 * Checks a MIDlet form of five text fields: it is booted once, and all tests share the static
 * midlet it leaves behind. Each field lookup goes through shown(), which waits until the display
 * is showing the midlet's current form. The tests check the start state, then typing, then a
 * pause/resume cycle that must build a new form, then destroy. Later tests depend on the state
 * earlier ones leave.
 */
package hello;

import static org.junit.Assert.*;

import javax.microedition.lcdui.*;
import org.junit.*;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

// Runs the MIDlet in the emulator's headless host; the tests go in name order.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class HelloMIDletTest {
   static HelloMIDlet midlet;

   @BeforeClass
   public static void start() {
      Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "hello.HelloMIDlet"});
      midlet = (HelloMIDlet) MIDletBridge.getCurrentMIDlet();
   }

   static Form shown() throws InterruptedException {
      Display display = Display.getDisplay(midlet);
      // Polls up to 100 times at 20 ms, about two seconds, before the assertion below fails.
      for (int i = 0; i < 100 && display.getCurrent() != midlet.form; i++) {
         Thread.sleep(20);
      }
      assertSame(midlet.form, display.getCurrent());
      return midlet.form;
   }

   static TextField field(int i) throws InterruptedException {
      return (TextField) shown().get(i);
   }

   @Test
   public void j1Start() throws Exception {
      Form form = shown();
      assertEquals("Форма", form.getTitle());
      String[] texts = {"Любой текст", "3.14", "12345", "Пароль", "89"};
      int[] styles = {TextField.ANY, TextField.DECIMAL, TextField.NUMERIC, TextField.PASSWORD, TextField.PHONENUMBER};
      assertEquals(5, form.size());
      for (int i = 0; i < 5; i++) {
         assertEquals(texts[i], field(i).getString());
         assertEquals(styles[i], field(i).getConstraints());
      }
   }

   @Test
   public void j2Typing() throws Exception {
      String[] taken = {"a1 !", "-2.5", "-7", "a1 !", "+7 (495) 1*#"};
      // A null entry means that field gets no rejected input; "2a" must fail on the DECIMAL field
      // and "2.5" on the NUMERIC one.
      String[] refused = {null, "2a", "2.5", null, null};
      for (int i = 0; i < 5; i++) {
         TextField tf = field(i);
         String before = tf.getString();
         if (refused[i] != null) {
            try {
               tf.setString(refused[i]);
               fail(refused[i]);
            } catch (IllegalArgumentException e) {
               // A rejected setString must leave the earlier text in place.
               assertEquals(before, tf.getString());
            }
         }
         tf.setString(taken[i]);
         assertEquals(taken[i], tf.getString());
      }
   }

   @Test
   public void j3PauseResume() throws Exception {
      Form old = shown();
      field(2).setString("9");
      MIDletBridge.getMIDletAccess().pauseApp();
      MIDletBridge.getMIDletAccess().startApp();
      // Resuming must build a fresh Form, so the "9" typed before pausing is lost and field 2
      // shows its initial text again.
      assertNotSame(old, shown());
      assertEquals("12345", field(2).getString());
   }

   @Test
   public void j4Exit() throws Exception {
      MIDletBridge.getMIDletAccess().destroyApp(true);
      // Destroying must drop the form reference.
      assertNull(midlet.form);
   }
}
