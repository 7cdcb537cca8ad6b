/*
 * Main menu that shows the activity_main_eng layout and opens one of two quizzes. Tapping
 * buttonEnglish starts QuizActivity_eng and tapping buttonIndonesian starts QuizActivity, both
 * through openQuiz.
 */
package velsalin.daniel.mmpi15;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity_eng extends AppCompatActivity {

    private void openQuiz(Class<?> quiz)
    {
        // An explicit Intent names the class directly. The menu is not finished, so it stays
        // beneath the quiz.
        Intent intent = new Intent(this, quiz);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_eng);

        Button englishButton = findViewById(R.id.buttonEnglish);
        englishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQuiz(QuizActivity_eng.class);
            }
        });

        Button indonesianButton = findViewById(R.id.buttonIndonesian);
        indonesianButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQuiz(QuizActivity.class);
            }
        });
    }
}
