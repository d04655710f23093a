package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's base activity: AppCompatActivity with nothing added.
 */
public class BaseActivity extends AppCompatActivity {
}
