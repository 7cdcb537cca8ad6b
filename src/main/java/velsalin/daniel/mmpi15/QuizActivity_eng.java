/*
 * Runs the same two-choice quiz as QuizActivity, but uses MmpiQuestionBank and the _eng layout.
 * onCreate binds the views and shows the first question. Each tap on a choice runs onClick, which
 * checks the answer, updates the counter and moves on. score, questionIndex and correctAnswer hold
 * the state between taps, with questionIndex one ahead of the question shown. When the bank runs
 * out, the score goes to HighestScoreActivity_eng.
 */
package velsalin.daniel.mmpi15;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class QuizActivity_eng extends AppCompatActivity {
    private TextView scoreText;
    private TextView questionText;
    private Button choice1Button;
    private Button choice2Button;
    private MmpiQuestionBank questions = new MmpiQuestionBank();
    private int score = 0;
    private int questionIndex = 0;
    private String correctAnswer;

    /**
     * Builds the counter from the score field, ignoring its argument. For example, 5 right out of
     * 8 questions reads "5/8".
     */
    private void updateScore(int point) {
        scoreText.setText(score+"/"+ questions.getQuestionCount());
    }

    private void showNextQuestion() {
        if(questionIndex < questions.getQuestionCount()){
            questionText.setText(questions.getQuestion(questionIndex));
            choice1Button.setText(questions.getOption(questionIndex, 1));
            choice2Button.setText(questions.getOption(questionIndex, 2));
            correctAnswer = questions.getKey(questionIndex);
            // Incrementing after loading is what makes the next call show the following question.
            // Once questionIndex equals the question count, the else branch ends the quiz.
            questionIndex++;
        } else {
            // Reached once every question has been shown, and on the first call if the bank is
            // empty. The score is then passed to HighestScoreActivity_eng.
            // No question is left to answer, so a later tap scores nothing.
            correctAnswer = null;
            Toast.makeText(this, "Soal terakhir", Toast.LENGTH_SHORT).show();
            Intent kirimscore = new Intent(this, HighestScoreActivity_eng.class);
            kirimscore.putExtra("score",score);
            startActivity(kirimscore);
        }
    }

    public void onClick(View view) {

        Button btn =(Button) view;
        // Compares the label of the tapped button with the stored key, so only an option whose
        // text equals the key earns a point.
        if(TextUtils.equals(btn.getText(), correctAnswer))
        {
            score++;
            Toast.makeText(this, "True", Toast.LENGTH_SHORT).show();
        }
        else Toast.makeText(this, "False", Toast.LENGTH_SHORT).show();
        // Updating the counter before moving on keeps the last answer's point visible when the
        // result screen opens.
        updateScore(score);
        showNextQuestion();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_eng);

        scoreText = findViewById(R.id.score);
        questionText = findViewById(R.id.question);
        choice1Button = findViewById(R.id.choice1);
        choice2Button = findViewById(R.id.choice2);

        // If MmpiQuestionBank holds no questions, this call immediately starts the result screen
        // with a score of 0.
        showNextQuestion();
        updateScore(score);

        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


    }
}
