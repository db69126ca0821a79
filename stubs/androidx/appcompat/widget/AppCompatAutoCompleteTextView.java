// Stand-in for AppCompat's AppCompatAutoCompleteTextView: the framework's AutoCompleteTextView, inflatable from XML.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class AppCompatAutoCompleteTextView extends android.widget.AutoCompleteTextView {
    public AppCompatAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
