package hello;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

public class HelloMIDlet extends MIDlet {
   private Display display;
   Form form;

   public HelloMIDlet() {
      display = Display.getDisplay(this);
   }

   /**
    * Runs again on every resume after pauseApp, so a new form replaces the old one and any typed
    * text is lost. Each initial value must fit its field's constraint, or TextField throws
    * IllegalArgumentException.
    */
   public void startApp() {
      // 1. Создание формы с заголовком Форма
      form = new Form("Форма");
      
      // 2. Создание множества элементов TextField с различными стилями ввода
      
      // 2.1 Создание текстового поля типа ANY  
      TextField tf1 = new TextField("", "Любой текст", 200, TextField.ANY);
      
      // 2.2 Создание текстового поля типа DECIMAL
      TextField tf2 = new TextField("", "3.14", 200, TextField.DECIMAL);
      
      // 2.3 Создание текстового поля типа NUMERIC
      TextField tf3 = new TextField("", "12345", 200, TextField.NUMERIC);
      
      // 2.4 Создание текстового поля типа PASSWORD
      TextField tf4 = new TextField("", "Пароль", 200, TextField.PASSWORD);
      
      // 2.5 Создание текстового поля типа PHONENUMBER
      TextField tf5 = new TextField("", "89", 200, TextField.PHONENUMBER);
      
      // 3. Добавление всех элементов в Форму
      form.append(tf1);
      // Fields are shown in the order they are appended, top to bottom.
      form.append(tf2);
      form.append(tf3);
      form.append(tf4);
      form.append(tf5);
      
      // Отобразить Форму на дисплее
      display.setCurrent(form);
   }

   public void pauseApp() {
   }

   public void destroyApp(boolean unconditional) {
   	   form = null;
   }
}
