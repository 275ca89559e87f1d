/*
 * Sends feedback from the feedback screen and reads it back from the server. An empty message is
 * refused with a toast and nothing is stored. A sent message is stored under the user's id, clears
 * the input and is listed with its reply area hidden. The reply appears once the server's entry
 * gets an answer and the screen is opened again.
 */
package com.xm.resume_writing.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.xm.resume_writing.AppTestCase;
import com.xm.resume_writing.R;
import com.xm.resume_writing.ui.activity.my.FeedbackActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.ResumeServer;

public class FeedbackTest extends AppTestCase {

    @Test
    public void anEmptyMessageIsRefusedAndASentOneIsListedWithItsReply() {
        ResumeServer.User user = loggedInUser();
        FeedbackActivity feedback = start(FeedbackActivity.class);
        // The stored count is taken first so the refused send can be shown to add nothing.
        int stored = server.feedback.size();
        click(feedback.findViewById(R.id.send));
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertEquals(stored, server.feedback.size());

        ((EditText) feedback.findViewById(R.id.et_content)).setText("模板能再多一些吗");
        click(feedback.findViewById(R.id.send));
        RecyclerView list = feedback.findViewById(R.id.mRcy);
        waitFor("the message listed", () -> list.getAdapter().getItemCount() == 1);
        Map<String, Object> message = server.feedback.get(server.feedback.size() - 1);
        assertEquals(user.id, message.get("userid"));
        // A successful send empties the input box.
        assertEquals("", ((EditText) feedback.findViewById(R.id.et_content)).getText().toString());
        assertTrue(texts(row(list, 0)).contains("模板能再多一些吗"));
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.service_rl).getVisibility());

        // Sets the reply directly in the server's stored message, then opens the screen again to
        // fetch it.
        message.put("answer", "已经在加了");
        FeedbackActivity reopened = start(FeedbackActivity.class);
        RecyclerView replies = reopened.findViewById(R.id.mRcy);
        waitFor("the reply", () -> replies.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, row(replies, 0).findViewById(R.id.service_rl).getVisibility());
        assertTrue(texts(row(replies, 0)).contains("已经在加了"));
    }
}
