/*
 * Shows the score handed over by the quiz and compares it with the best score kept in this
 * activity's private preferences, saving the new value when it is higher. All the work happens
 * once in onCreate. The menu button then leads to MainActivity_eng, and the public onClick starts
 * QuizActivity again.
 */
package velsalin.daniel.mmpi15;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class HighestScoreActivity extends AppCompatActivity {

    private Button menuButton;

    public void openMainMenu()
    {
        Intent intent = new Intent(this, MainActivity_eng.class);
        startActivity(intent);
    }

    public void onClick(View view) {
        Intent intent = new Intent(this, QuizActivity.class);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_highest_score);


        TextView scoreText = findViewById(R.id.textScore);
        TextView highScoreText = findViewById(R.id.textHighScore);

        // A missing "score" extra counts as 0.
        int score = getIntent().getIntExtra("score",0);
        scoreText.setText("Your score: "+score);
        SharedPreferences pref = getPreferences(MODE_PRIVATE);
        int highscore = pref.getInt("highscore", 0);
        // A tie keeps the stored value: with 7 stored and a score of 7, the screen shows "High
        // score: 7" and nothing is written.
        if(highscore>=score) highScoreText.setText("High score: "+highscore);
        else
        {
            highScoreText.setText("New highscore: "+score);
            SharedPreferences.Editor editor = pref.edit();
            editor.putInt("highscore", score);
            // commit writes synchronously, so the new best is saved before onCreate goes on to set
            // up the button.
            editor.commit();
        }

        menuButton = findViewById(R.id.button2);
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMainMenu();
            }
        });

    }
}
