// Stand-in for the B4A runtime's ButtonWrapper: a layout's Button.
package anywheresoftware.b4a.objects;

public class ButtonWrapper extends TextViewWrapper {
}
