/*
 * Drives the two record screens against the test server. The download list first shows its empty
 * view, then a download inserted through the API appears as a row with the template's name and the
 * record's creation time. The created-resume list is seeded with two resumes through the API. Its
 * row buttons open the editor for one resume and delete the other, and each delete makes the
 * screen reload from the server.
 */
package com.xm.resume_writing.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xm.resume_writing.AppTestCase;
import com.xm.resume_writing.R;
import com.xm.resume_writing.ui.activity.home.CreateRecordActivity;
import com.xm.resume_writing.ui.activity.home.DownloadRecordActivity;
import com.xm.resume_writing.ui.activity.redact.EditResumeActivity;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import server.ResumeServer;

public class DownloadAndCreateRecordTest extends AppTestCase {

    @Test
    public void downloadRecordsShowTheEmptyViewThenTheDownloadedTemplates() {
        ResumeServer.User user = loggedInUser();
        DownloadRecordActivity empty = start(DownloadRecordActivity.class);
        RecyclerView none = empty.findViewById(R.id.myRcy);
        // The empty view counts as the list's single child, so a child count of 1 means the
        // request finished with nothing to show.
        waitFor("the request", () -> !empty.isFinishing() && none.getChildCount() == 1);
        assertTrue(texts(none.getChildAt(0)).contains("暂无数据"));

        Map<String, Object> template = server.templates.get(1);
        api("resumeContent/insertResumeContent", "userid", user.id, "resumeid", template.get("id"));
        DownloadRecordActivity records = start(DownloadRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.myRcy);
        waitFor("a row", () -> list.getChildCount() == 1 && texts(list.getChildAt(0)).contains(template.get("modeName")));
        List<String> row = texts(list.getChildAt(0));
        // The second text in the row is the record's createTime, exactly as the server stored it.
        assertEquals(server.downloads.get(0).get("createTime"), row.get(1));
    }

    @Test
    public void createRecordsListTheResumesEditOneAndDeleteAnotherThenReload() {
        ResumeServer.User user = loggedInUser();
        int kept = api("appRes/insRes", "userid", user.id, "resName", "前端简历").get("pid").getAsInt();
        int deleted = api("appRes/insRes", "userid", user.id, "resName", "后端简历").get("pid").getAsInt();
        CreateRecordActivity activity = start(CreateRecordActivity.class);
        RecyclerView list = activity.findViewById(R.id.mRcy);
        // Both the adapter count and the laid-out children must reach 2 before rows can be
        // clicked.
        waitFor("two resumes", () -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        assertEquals("前端简历", texts(list.getChildAt(0)).get(0));

        clickInRow(list, 0, R.id.compile);
        EditResumeActivity edit = follow(activity, EditResumeActivity.class);
        // Type 2 opens the editor on an existing resume, keyed by the pid that insRes returned.
        assertEquals(2, edit.getIntent().getIntExtra("type", 0));
        assertEquals(kept, edit.getIntent().getIntExtra("pid", 0));

        clickInRow(list, 1, R.id.delete);
        waitFor("reload", () -> list.getAdapter().getItemCount() == 1);
        assertFalse(server.resumes.containsKey(deleted));
        assertTrue(server.resumes.containsKey(kept));

        clickInRow(list, 0, R.id.delete);
        // Checks the adapter's data list rather than its item count, since an empty view takes the
        // last row's place once it goes.
        waitFor("the last one gone", () -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        assertFalse(server.resumes.containsKey(kept));
    }
}
