/*
 * Shows a screen with no logic of its own: onCreate runs the superclass setup, then inflates one
 * layout as the content.
 */
package app.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.play.tube.snptube.app.download.mp3.musica.descargar.gratis.baixar.free.lagu.R;

public class BassActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basspp);
    }
}
