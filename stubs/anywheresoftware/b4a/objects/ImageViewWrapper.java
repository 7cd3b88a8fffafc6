// Stand-in for the B4A runtime's ImageViewWrapper: a layout's ImageView.
package anywheresoftware.b4a.objects;

public class ImageViewWrapper extends ViewWrapper {
}
