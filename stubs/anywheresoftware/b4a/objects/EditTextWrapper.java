// Stand-in for the B4A runtime's EditTextWrapper: a layout's EditText.
package anywheresoftware.b4a.objects;

public class EditTextWrapper extends TextViewWrapper {
}
