package com.nornevo.videoplayer.model;

import static com.nornevo.videoplayer.TestSupport.addVideo;
import static org.junit.Assert.assertEquals;

import com.nornevo.videoplayer.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MediaQueryTest {

    @Test
    public void sortOrdersFollowTheMenuNumbers() {
        TestSupport.registerProviders();
        addVideo(1, "F", "/f/c.mp4", 40, 20, 1);
        addVideo(1, "F", "/f/a.mp4", 10, 10, 2);
        addVideo(1, "F", "/f/d.mp4", 30, 40, 3);
        addVideo(1, "F", "/f/B.mp4", 20, 30, 4);
        addVideo(2, "G", "/g/e.mp4", 50, 50, 5);
        // Order 0 is newest first, since B, d, a and c have date_added 4, 3, 2 and 1; each odd
        // order reverses the even one before it.
        String[] expected = {
                "B d a c", "c a d B", // date: newest, oldest first
                "c d B a", "a B d c", // duration: longest, shortest first
                "a B c d", "d c B a", // name: A-Z, Z-A, whatever the case
                "d B c a", "a c B d"}; // size: largest, smallest first
        MediaQuery query = new MediaQuery(RuntimeEnvironment.getApplication());
        for (int order = 0; order < 8; order++) {
            List<String> names = new ArrayList<>();
            // Folder id "1" leaves out e.mp4 in bucket 2, while a null id (below) returns all five
            // rows.
            for (VideoItem video : query.getAllVideo("1", order)) {
                names.add(video.getDISPLAY_NAME().replace(".mp4", ""));
            }
            assertEquals("order " + order, expected[order], String.join(" ", names));
        }
        assertEquals(5, query.getAllVideo(null, 0).size());
    }

    @Test
    public void videoTextsSwitchUnitsAtAnHourAndAMegabyte() {
        // 3_599_999 ms truncates to 59:59, and the hours field appears at 3_600_000; 1_048_575
        // bytes, just under 1024 KB, show as 1023 KB, while 1_572_864 bytes show as 1.5 MB.
        assertEquals("59:59", new VideoItem("v", "/v", 3_599_999, 0, 0).getDURATION());
        assertEquals("1:00:00", new VideoItem("v", "/v", 3_600_000, 0, 0).getDURATION());
        assertEquals("1023 KB", new VideoItem("v", "/v", 0, 1024 * 1024 - 1, 0).getSIZE());
        assertEquals("1.5 MB", new VideoItem("v", "/v", 0, 1024 * 1024 * 3 / 2, 0).getSIZE());
    }
}
