// Stand-in for androidx.appcompat.app.AppCompatActivity (appcompat AAR): a FragmentActivity, no action bar or theme work.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
}
