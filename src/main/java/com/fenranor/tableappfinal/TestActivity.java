/*
 * Runs a ten-question multiplication quiz at the level passed in the "level" extra. One button
 * starts, advances and restarts the test; a second offers to quit. onClick works as a state
 * machine on questionNumber: from 0 it resets the markers and shows a question, from 1 to 9 it
 * scores the typed answer and moves on, and at 10 it scores the last answer, shows marks and a
 * grade, and returns to 0. calculate scores the answer against the factors stored by calculate1
 * and then calls calculate1 for the next pair, so the two methods share firstno, secondno and the
 * level's range.
 */
package com.fenranor.tableappfinal;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

public class TestActivity extends AppCompatActivity implements View.OnClickListener    {

    private TextView firstNoText;
    private TextView SecondNoText;
    private EditText resultText;
    private Button nextButton;
    /**
     * These are the factors of the question on screen, written only by calculate1 and read by
     * calculate to get the expected product.
     */
    private int firstno, secondno;
    /**
     * questionNumber is the quiz state: 0 before a test, otherwise the number of the question on
     * screen, 1 to 10.
     */
    public int questionNumber = 0, correctAnswers=0, x = 0;
    /**
     * These hold the parsed answer and the true product of the question just answered; calculate
     * sets both before calculate1 replaces the factors.
     */
    private int result, resultTrue;
    private Button submitbutton;
    private TextView marks;
    private TextView answerText;
    private TextView finalMarks;

    private LinearLayout linearLayout;

    private Bundle extras;
    /**
     * Stays 0 until onCreate reads the extra; calculate1 uses it to choose the range of the first
     * factor.
     */
    public int level = 0;
    /**
     * Inclusive bounds for the first factor, written by calculate1 for levels 1 to 4.
     */
    private int max, min;

    private PopupWindow popupWindow;

    /**
     * Ten progress markers, one per question: gray at the start of a test, blue once that question
     * has been answered.
     */
    private  TextView view1, view2, view3, view4,  view5, view6, view7, view8, view9, view10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);


        firstNoText = findViewById(R.id.FirstNoID);
        SecondNoText = findViewById(R.id.SecondNoID);
        resultText = findViewById(R.id.resultID);
        answerText = findViewById(R.id.answertext);
        nextButton = findViewById(R.id.NextButtonID);
        submitbutton = findViewById(R.id.submitButtonId);
        marks = findViewById(R.id.marksID);
        finalMarks = findViewById(R.id.FinalMarksID);
        linearLayout = findViewById(R.id.linearLayout3);

        // The answer box stays disabled and, together with the submit button, marker row and
        // answer label, hidden until the first press of the next button starts a test.
        resultText.setEnabled(false);



        view1 = findViewById(R.id.view1id);
        view2 = findViewById(R.id.view2id);
        view3= findViewById(R.id.view3id);
        view4= findViewById(R.id.view4id);
        view5= findViewById(R.id.view5id);
        view6= findViewById(R.id.view6id);
        view7= findViewById(R.id.view7id);
        view8= findViewById(R.id.view8id);
        view9= findViewById(R.id.view9id);
        view10= findViewById(R.id.view10id);



        submitbutton.setVisibility(View.INVISIBLE);


        linearLayout.setVisibility(View.INVISIBLE);
        answerText.setVisibility(View.INVISIBLE);
        resultText.setVisibility(View.INVISIBLE);


        extras = getIntent().getExtras();

        // The starting Intent must carry extras; getInt returns 0 when "level" is missing.
        level = extras.getInt("level");


        // One listener serves both buttons, and onClick tells them apart by view id.
        nextButton.setOnClickListener(this);
        submitbutton.setOnClickListener(this);


    }


    @Override
    public void onClick(View view) {


        switch (view.getId()){

            case R.id.NextButtonID:

                // Starting a test clears the ten progress markers and the last grade, shows the
                // first question, then sets questionNumber to 1.
                if (questionNumber == 0) {

                    view1.setBackgroundColor(Color.GRAY);
                    view2.setBackgroundColor(Color.GRAY);
                    view3.setBackgroundColor(Color.GRAY);
                    view4.setBackgroundColor(Color.GRAY);
                    view5.setBackgroundColor(Color.GRAY);
                    view6.setBackgroundColor(Color.GRAY);
                    view7.setBackgroundColor(Color.GRAY);
                    view8.setBackgroundColor(Color.GRAY);
                    view9.setBackgroundColor(Color.GRAY);

                    view10.setBackgroundColor(Color.GRAY);
                    finalMarks.setText("");
                    resultText.setEnabled(true);
                    nextButton.setText("NEXT");

                    marks.setText("LEVEL " + String.valueOf(level));
                    calculate1();
                    submitbutton.setVisibility(View.VISIBLE);

                    linearLayout.setVisibility(View.VISIBLE);

                    answerText.setVisibility(View.VISIBLE);
                    resultText.setVisibility(View.VISIBLE);

                    questionNumber += 1;
                } else if (questionNumber == 10) {
                    // The tenth answer is scored without the empty check used for questions 1 to
                    // 9. If the box is empty, calculate only shows a Toast and scores nothing, and
                    // the test still ends.
                    calculate();
                    // view10 is set here because calculate marks only view9 while questionNumber is
                    // 10.
                    view10.setBackgroundColor(Color.BLUE);

                    // questionNumber is 10 here, so the denominator is always 10; e.g. seven right
                    // answers read "Marks: 7 / 10".
                    marks.setText("Marks: " + String.valueOf(correctAnswers) + " / " + String.valueOf(questionNumber));
                    resultText.setText("");

                    resultText.setEnabled(false);
                    submitbutton.setVisibility(View.INVISIBLE);

                    linearLayout.setVisibility(View.INVISIBLE);
                    answerText.setVisibility(View.INVISIBLE);
                    resultText.setVisibility(View.INVISIBLE);

                    nextButton.setText("Start New Test");

                    // Grades: 10 correct is EXCELLENT, 8 or 9 is VERY GOOD, 6 or 7 is GOOD, and 0
                    // to 5 is PRACTICE REQUIRED.
                    if (correctAnswers == 10) {
                        finalMarks.setText("EXCELLENT");

                    } else if (correctAnswers > 7) {

                        finalMarks.setText("VERY GOOD");

                    } else if (correctAnswers > 5) {

                        finalMarks.setText("GOOD");

                    } else {
                        finalMarks.setText("PRACTICE REQUIRED");

                    }

                    // Back to questionNumber == 0, so the next press starts a fresh test at the
                    // same level.
                    questionNumber = 0;
                    correctAnswers = 0;


                } else {

                    // Questions 1 to 9: an empty answer keeps the same question and leaves
                    // questionNumber unchanged.
                    if(resultText.getText().toString().equals("")){

                        popupWindow( view, "Please enter your answer");
                    }
                    else {
                        // questionNumber is raised before calculate, which marks
                        // view(questionNumber - 1), the question just answered. For example,
                        // answering question 1 makes questionNumber 2 and colors view1.
                        questionNumber += 1;

                        marks.setText("LEVEL " + String.valueOf(level));

                        calculate();
                    }

                }

                break;


            case R.id.submitButtonId:


                // Only asks during a test; before one, questionNumber is 0 and the button is
                // hidden.
                if(questionNumber > 0) {

                // setCancelable(false) keeps a back press or an outside touch from dismissing the
                // dialog, so the user must choose Yes or No.
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

                alertDialogBuilder.setTitle("Multiplication Test");
                alertDialogBuilder.setIcon(R.mipmap.ic_launcher);

                alertDialogBuilder
                        .setMessage("Do you want to exit TEST?")
                        .setCancelable(false)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                // first of all display total marks

                                marks.setText("Marks: " + String.valueOf(correctAnswers) + " / " + String.valueOf(questionNumber));

                                // The denominator above counts the question on screen even if it
                                // is unanswered; e.g. quitting on question 4 with three right
                                // answers shows "Marks: 3 / 4".
                                questionNumber = 0;
                                correctAnswers = 0;
                                level = 0;
                                resultText.setText("");
                                resultText.setEnabled(false);
                                submitbutton.setVisibility(View.INVISIBLE);
                                nextButton.setText("Start Test");
                                // finish closes this screen and returns to the previous activity
                                // on the back stack.
                                finish();
                            }
                        })

                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                // Cancelling closes the dialog and leaves the test exactly where
                                // it was.
                                dialog.cancel();
                            }
                        });
                AlertDialog alertDialog = alertDialogBuilder.create();

                alertDialog.show();

            }
                break;

            default: break;

        }


    }


    /**
     * Scores the answer in resultText, colors the marker of the question just answered, then draws
     * the next question. The caller must have raised questionNumber past the question being
     * scored.
     */
    public void calculate(){

        // An empty box only shows a Toast: no marker is colored, nothing is scored, and the same
        // question stays.
        if (resultText.getText().toString().equals("")){

            Toast.makeText(this, "Please enter the result", Toast.LENGTH_LONG ).show();
        }
        else {
            // questionNumber n colors marker n - 1; e.g. 5 colors view4.
            switch (questionNumber) {
                case 2:
                    view1.setBackgroundColor(Color.BLUE);
                    break;
                case 3:
                    view2.setBackgroundColor(Color.BLUE);
                    break;

                case 4:
                    view3.setBackgroundColor(Color.BLUE);
                    break;

                case 5:
                    view4.setBackgroundColor(Color.BLUE);
                    break;

                case 6:
                    view5.setBackgroundColor(Color.BLUE);
                    break;

                case 7:
                    view6.setBackgroundColor(Color.BLUE);
                    break;

                case 8:
                    view7.setBackgroundColor(Color.BLUE);
                    break;

                case 9:
                    view8.setBackgroundColor(Color.BLUE);
                    break;

                case 10:
                    view9.setBackgroundColor(Color.BLUE);
                    break;

                case 11:
                    view10.setBackgroundColor(Color.BLUE);
                    break;

                default: break;

            }


            // The text must be a whole number in int range; otherwise Integer.parseInt throws
            // NumberFormatException.
            result = Integer.parseInt(resultText.getText().toString());


            // The product uses the current factors, so it must be computed before calculate1
            // overwrites them a few lines below.
            resultTrue = firstno * secondno;

            // The box is cleared so it is empty for the answer to the new question.
            resultText.getText().clear();
            calculate1();


            // The comparison uses the saved result and resultTrue, so the new factors from
            // calculate1 do not affect it.
            if (result == resultTrue) {

                correctAnswers += 1;

            }
        }

    }


    /**
     * Draws a new question: the first factor comes from the level's inclusive range and the second
     * from 1 to 10. Both are stored for calculate and shown on screen.
     */
    public void calculate1(){

        // Level 1 gives 1 to 10, level 2 gives 11 to 20, level 3 gives 21 to 50, and level 4 gives
        // 51 to 100.
        switch (level){

            case 1:
                min = 1;
                max = 10;
                break;

            case 2:
                min = 11;
                max = 20;
                break;


            case 3:
                min = 21;
                max = 50;
                break;

            case 4:
                min = 51;
                max = 100;
                break;

            // Any other level keeps the previous min and max; both start at 0, which makes the
            // first factor 0.
            default:
        }

        // nextInt(max - min + 1) returns 0 to max - min, so adding min covers min to max
        // inclusive; e.g. level 3 is nextInt(30) + 21, which gives 21 to 50.
        int random = new Random().nextInt((max - min) + 1)+ min ;
        // nextInt(10) returns 0 to 9, so the second factor runs from 1 to 10.
        int random1 = new Random().nextInt(10)+ 1 ;

        firstno = random;
        secondno = random1;

        firstNoText.setText( String.valueOf(random));

        SecondNoText.setText(String.valueOf(random1));



    }





     /**
      * Shows msg in the popup_window layout at the top of the window that holds view, and closes
      * it when the popup is touched.
      */
     public void popupWindow(View view, String msg){




         LayoutInflater inflater = (LayoutInflater)

                 getSystemService(LAYOUT_INFLATER_SERVICE);

         // It is inflated with no parent, so the WRAP_CONTENT sizes given below decide the popup's
         // size.
         View popupView = inflater.inflate(R.layout.popup_window,null);

         // This local shadows the popupWindow field, and the touch listener dismisses this local
         // instance. Passing true makes the popup focusable, so it takes input while it is shown.
         PopupWindow popupWindow = new PopupWindow(

                 popupView,

                 LinearLayout.LayoutParams.WRAP_CONTENT,
                 LinearLayout.LayoutParams.WRAP_CONTENT,
                 true

         ); // focusable window


         TextView popupText = popupView.findViewById(R.id.popupTextID);

         popupText.setText( msg);

         // setElevation exists only from API 21 (LOLLIPOP), so older devices show the popup
         // without this elevation.
         if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){

             popupWindow.setElevation(20.0f);

         }

         // view supplies the window token the popup attaches to.
         popupWindow.showAtLocation(view, Gravity.TOP,0,0);

         // dismiss the popup when it is touched
         popupView.setOnTouchListener(new View.OnTouchListener() {
             @Override
             public boolean onTouch(View view, MotionEvent motionEvent) {
                 popupWindow.dismiss();

                 // Returning true consumes the touch that closed the popup.
                 return true;
             }
         });


     }





}
