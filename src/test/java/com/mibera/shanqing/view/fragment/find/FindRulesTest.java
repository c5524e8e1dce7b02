/*
 * Checks the backend rules behind the home and find features by calling the API directly as two
 * seeded users, with no app screens involved. One backend is started before any test in the class
 * and stopped after the last, and the two Api clients sign in against it once. Any state a test
 * leaves behind, such as sign-ins, likes and applications, stays visible to the later tests.
 * Refusals are read through the refusal helper, which requires a nonzero code and returns the
 * message so a test can match its text.
 */
package com.mibera.shanqing.view.fragment.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mibera.shanqing.AppRun;
import com.mibera.shanqing.backend.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The backend rules the home / find jobs rest on (plain JUnit against the backend replacement, no app). */
public class FindRulesTest {
    /**
     * Shared by every test in the class, so whatever one test writes to the backend stays for the
     * others.
     */
    static BackendServer backend;
    static Api woman;   // seeded 小雨, who has a marriage-seeking post up
    static Api man;     // seeded 阿杰

    @BeforeClass
    public static void start() throws Exception {
        // Must run before the Api clients are built, because each Api constructor signs in against
        // this backend.
        backend = BackendServer.start(0);
        woman = new Api(backend, "13800000001");
        man = new Api(backend, "13800000004");
    }

    @AfterClass
    public static void stop() {
        backend.stop();
    }

    /**
     * Reads the raw answer instead of going through Api.call, so the code and message fields can
     * both be checked. Any nonzero code counts as a refusal, and a failure message names the path.
     * Callers then match part of the returned message.
     */
    static String refusal(Api api, String method, String path, String json) throws Exception {
        JsonObject answer = AppRun.request(backend, method, path, api.token, json);
        assertNotEquals(path + " was not refused", 0, answer.get("code").getAsInt());
        return answer.get("message").getAsString();
    }

    @Test
    public void signInOncePerDay() throws Exception {
        // The first sign-in of the day is accepted. The same request repeated the same day has to
        // be refused with the "already signed in today" message.
        man.call("POST", "/api/v1/user/homePageFunction/sign/in", "{}");
        assertTrue(refusal(man, "POST", "/api/v1/user/homePageFunction/sign/in", "{}").contains("今天已经签到过了"));
    }

    @Test
    public void aStoryIsLikedOncePerUser() throws Exception {
        // Takes the first story in the list. Its id is read as a string and spliced into the JSON
        // body.
        JsonArray stories = man.call("GET", "/api/v1/user/homePageFunction/story", null).getAsJsonObject().getAsJsonArray("list");
        String id = stories.get(0).getAsJsonObject().get("id").getAsString();
        man.call("POST", "/api/v1/user/homePageFunction/story/up", "{\"story_id\":\"" + id + "\"}");
        assertTrue(refusal(man, "POST", "/api/v1/user/homePageFunction/story/up", "{\"story_id\":\"" + id + "\"}").contains("已经点过赞了"));
        // Assumes the woman sees the same story first. thumbs_up_number is read as a boolean for
        // the viewing user, so the man's like must leave it false for her.
        JsonElement forWoman = woman.call("GET", "/api/v1/user/homePageFunction/story", null).getAsJsonObject().getAsJsonArray("list").get(0);
        assertEquals("another user's like is not hers", false, forWoman.getAsJsonObject().get("thumbs_up_number").getAsBoolean());
    }

    @Test
    public void applyingToAPostOnceAndNeverToOnesOwn() throws Exception {
        // The first post of the list is expected to be the woman's seeded post, which is why her
        // own application to it is refused below.
        String post = man.call("GET", "/api/v1/user/homePageFunction/queryMarriageSeekingList", null).getAsJsonObject()
                .getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString();
        String body = "{\"marriage_seeking_id\":\"" + post + "\"}";
        // The own-post refusal is checked before the man applies. His second application with the
        // same body is then refused as a duplicate.
        assertTrue(refusal(woman, "POST", "/api/v1/user/homePageFunction/createMarriageSeekingInfo", body).contains("不能申请自己的征婚"));
        man.call("POST", "/api/v1/user/homePageFunction/createMarriageSeekingInfo", body);
        assertTrue(refusal(man, "POST", "/api/v1/user/homePageFunction/createMarriageSeekingInfo", body).contains("已经应征过了"));
        // the poster sees one unread application, then reads it
        JsonArray received = woman.call("GET", "/api/v1/user/homePageFunction/getMarriageSeekingInfo", null).getAsJsonArray();
        // Exactly one application is expected: the man's. A second applicant left in the backend
        // would break this.
        assertEquals(1, received.size());
        // isSee starts at 0 (unread). After updateIsSee with the same post id it reads 1.
        assertEquals(0, received.get(0).getAsJsonObject().get("isSee").getAsInt());
        woman.call("PUT", "/api/v1/user/homePageFunction/updateIsSee", body);
        assertEquals(1, woman.call("GET", "/api/v1/user/homePageFunction/getMarriageSeekingInfo", null).getAsJsonArray()
                .get(0).getAsJsonObject().get("isSee").getAsInt());
    }

    @Test
    public void publishingAPostNeedsAKnownDurationAndItsPrice() throws Exception {
        // A %d template for effective_duration. A duration of 3 matches no known length and is
        // refused. A duration of 7 is known but the man cannot pay, giving exactly 余额不足. A blank
        // title with 7 gets the title message, so the test expects the title check to come before
        // the balance check.
        String post = "{\"title\":\"t\",\"introduction_marriage\":\"i\",\"effective_duration\":%d}";
        assertTrue(refusal(man, "POST", "/api/v1/user/homePageFunction/createMarriageSeeking", String.format(post, 3)).contains("未找到匹配的发布天数"));
        assertEquals("余额不足", refusal(man, "POST", "/api/v1/user/homePageFunction/createMarriageSeeking", String.format(post, 7)));
        assertTrue(refusal(man, "POST", "/api/v1/user/homePageFunction/createMarriageSeeking",
                "{\"title\":\" \",\"introduction_marriage\":\"i\",\"effective_duration\":7}").contains("请填写标题和征婚介绍"));
    }

    @Test
    public void sayingHiTwiceOpensTheChat() throws Exception {
        // Uses the third stranger (index 2), so the list needs at least three entries.
        String target = man.call("GET", "/api/v1/user/contact/x/strangers", null).getAsJsonObject()
                .getAsJsonArray("list").get(2).getAsJsonObject().get("id").getAsString();
        String body = "{\"targetUid\":\"" + target + "\"}";
        // The first hi to a target returns result 0. The second hi to the same target returns 4,
        // which is the case the test name describes as opening the chat.
        assertEquals(0, man.call("POST", "/api/v1/user/contact/stranger/hi", body).getAsJsonObject().get("result").getAsInt());
        assertEquals(4, man.call("POST", "/api/v1/user/contact/stranger/hi", body).getAsJsonObject().get("result").getAsInt());
    }

    @Test
    public void theFateMatchAndBestPartnerUnlockNeedDiamonds() throws Exception {
        // The man's wallet is expected to be empty: both paid checks are refused and the best
        // companion still reports unlocked as false.
        assertTrue(refusal(man, "GET", "/api/v1/user/homePageFunction/checkWallet", null).contains("余额不足"));
        assertTrue(refusal(man, "GET", "/api/v1/user/homePageFunction/getUnlock", null).contains("余额不足"));
        assertEquals(false, man.call("GET", "/api/v1/user/homePageFunction/getBestCompanion", null).getAsJsonObject().get("unlocked").getAsBoolean());
    }
}
