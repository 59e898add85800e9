/*
 * Checks _buildquestions on a pool of 20 "year;Film n" entries plus one blank entry. 15 questions
 * with 5 answers each give 15 blocks of 6 items. Each block must open with a distinct year with an
 * empty marker, followed by five different films of which exactly one, the film paired with that
 * year, has an empty marker.
 */
package com.melritix.o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import anywheresoftware.b4a.objects.collections.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class myquizaTest {
    private static String[] item(List items, int index) {
        return ((String) items.Get(index)).split("-_-", -1);
    }

    // The pool has blank entries, as main.java gives it.
    @Test
    public void blocksHoldEachQuestionOnceWithOneRightAnswerAmongDifferentOnes() throws Exception {
        List pool = new List();
        pool.Initialize();
        for (int i = 0; i < 20; i++)
            pool.Add(1900 + i + ";Film " + i);
        // Splitting a blank entry would give a single part with no answer, so _buildquestions has
        // to skip it.
        pool.Add("");
        List items = new myquiza()._buildquestions(pool, 15, 5);
        assertEquals(15 * 6, items.getSize());
        Set<String> questions = new HashSet<>();
        for (int block = 0; block < 15; block++) {
            String[] question = item(items, block * 6);
            assertEquals("", question[1]);
            assertTrue(question[0].matches("19\\d\\d"));
            assertTrue(questions.add(question[0]));
            Set<String> answers = new HashSet<>();
            int right = 0;
            for (int a = 1; a <= 5; a++) {
                String[] answer = item(items, block * 6 + a);
                assertTrue(answer[0].matches("Film \\d+"));
                assertTrue(answers.add(answer[0]));
                if (answer[1].isEmpty()) {
                    right++;
                    // Entry i pairs year 1900+i with "Film i", so the right film's number is the
                    // year minus 1900: 1907 gives Film 7.
                    assertEquals("Film " + (Integer.parseInt(question[0]) - 1900), answer[0]);
                }
            }
            assertEquals(1, right);
        }
    }
}
