/*
 * Drives the welcome screen, the game and the score list under Robolectric, and reads results from
 * Manage's static fields, the game's views and the winner table. Each test starts from a freshly
 * set-up welcome activity with fixed timings and all nine holes cleared. Helpers click welcome
 * buttons to get the next intent, poll for a raised mouse and count stored scores. Tests that
 * start the game end by stopping and joining the game's two threads.
 */
package com.syverix.yang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.view.KeyEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.IntStream;

/**
 * Plays through the app as it starts: the welcome screen opens the database and registers with
 * Manage, its buttons lead to the game and the score list.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
	WelcomActivity welcom;
	ActivityMain game;
	/**
	 * Kept so a test can drive the game through its lifecycle, as the sound test does with pause,
	 * stop and destroy.
	 */
	ActivityController<ActivityMain> gameController;

	@Before
	public void setUp() {
		// Gives every media source an empty MediaInfo so the shadow player accepts the game's
		// sounds instead of rejecting an unknown data source.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
		// These are static fields, so they are reset before every test; otherwise a later test
		// would see the timings or score left by an earlier one.
		Manage.stay_time = 2000;
		Manage.confused_time = 100;
		Manage.update_time = 500;
		Manage.add_time = 1;
		Manage.DB_flag = true;
		// Clears all holes; status 1 marks a hole whose mouse is up, as waitForMouse reads it.
		Arrays.fill(Manage.status, 0);
		// setup() runs the welcome activity through create, start and resume, so its database
		// handles and buttons exist before any test uses them.
		welcom = Robolectric.buildActivity(WelcomActivity.class).setup().get();
	}

	@After
	public void tearDown() throws InterruptedException {
		// Only tests that started the game have threads to end.
		if (game != null) {
			// Both values are set before the joins so the game's threads can leave their loops;
			// otherwise a join could wait forever and hang the suite.
			Manage.make_mouse = false;
			Manage.passed_time = 100;
			game.make_thread.join();
			game.count_thread.join();
		}
	}

	/**
	 * Clicks a welcome button and returns the intent it started, or null when the click started
	 * nothing, as with the exit button.
	 */
	Intent click(int id) {
		welcom.findViewById(id).performClick();
		return shadowOf(welcom).getNextStartedActivity();
	}

	void startGame() {
		// Builds the game from the very intent the start button fired, so the test covers that
		// wiring too.
		gameController = Robolectric.buildActivity(ActivityMain.class, click(R.id.i1)).setup();
		game = gameController.get();
	}

	/**
	 * Sleeps on the test thread so the game's threads can act, then runs whatever is queued on the
	 * main looper.
	 */
	void waitAndIdle(long millis) throws InterruptedException {
		Thread.sleep(millis);
		ShadowLooper.idleMainLooper();
	}

	int waitForMouse() throws InterruptedException {
		// Polls at most 100 times with 50 ms pauses, about five seconds in all, and returns the
		// lowest-numbered hole showing a mouse.
		for (int tries = 0; tries < 100; tries++) {
			waitAndIdle(50);
			for (int i = 0; i < 9; i++) {
				if (Manage.status[i] == 1) {
					return i;
				}
			}
		}
		throw new AssertionError("no mouse came up");
	}

	String dialogTitle() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		return shadowOf(dialog).getTitle().toString();
	}

	int storedRows(int score) {
		// The score goes in as a text argument; SQLite applies the integer column's affinity, so
		// "3" matches a row stored as 3.
		Cursor cursor = welcom.dbread.query("winner", null, "score = ?", new String[] { "" + score }, null, null, null);
		int rows = cursor.getCount();
		cursor.close();
		return rows;
	}

	@Test
	public void welcomeButtonsLeadToGameScoresAndOut() {
		assertEquals(ActivityMain.class.getName(), click(R.id.i1).getComponent().getClassName());
		assertEquals(ListScoreActivity.class.getName(), click(R.id.i2).getComponent().getClassName());
		welcom.findViewById(R.id.i3).performClick();
		assertTrue(welcom.isFinishing());
	}

	@Test
	public void mouseTappedThreeTimesScoresOnce() throws InterruptedException {
		startGame();
		assertEquals("得分: 0", game.score.getText().toString());
		int hole = waitForMouse();
		for (int tap = 0; tap < 3; tap++) {
			// Three taps on the same hole must add only one point, so taps after the hit count
			// nothing.
			game.b[hole].performClick();
			ShadowLooper.idleMainLooper();
		}
		// Waits past confused_time with 300 ms of slack so the hit has settled before the score is
		// read.
		waitAndIdle(Manage.confused_time + 300);
		assertEquals(1, Manage.score);
		assertEquals("得分: 1", game.score.getText().toString());
	}

	@Test
	public void leavingTheGameReleasesItsSounds() {
		startGame();
		// The background sound must already be playing once setup returns.
		assertTrue(game.back.isPlaying());
		gameController.pause().stop().destroy();
		// END is the shadow player's state after release, so destroy must release both players.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(game.back).getState());
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(game.beat).getState());
	}

	@Test
	public void emptyHoleTapAndMissedMouseScoreNothing() throws InterruptedException {
		startGame();
		waitForMouse();
		// Stopping new mice and joining the maker first means no hole can fill after the empty one
		// is chosen.
		Manage.make_mouse = false;
		game.make_thread.join();
		ShadowLooper.idleMainLooper();
		int empty = IntStream.range(0, 9).filter(i -> Manage.status[i] == 0).findFirst().getAsInt();
		game.b[empty].performClick();
		// stay_time plus slack lets any mouse still up go down by itself, which must neither cost
		// nor add points.
		waitAndIdle(Manage.stay_time + 300);
		assertEquals(0, Manage.score);
		assertTrue(Arrays.stream(Manage.status).allMatch(s -> s == 0));
	}

	void playToTheEnd(int score) throws InterruptedException {
		// Set before startGame so they are in place when the game starts; the score is then forced
		// to the value under test.
		Manage.update_time = 2000;
		Manage.add_time = 100;
		startGame();
		Manage.score = score;
		// Waits for the count thread to end, then runs what is queued on the main looper, then
		// waits for the mouse maker to stop.
		game.count_thread.join();
		ShadowLooper.idleMainLooper();
		game.make_thread.join();
		assertEquals(100, game.progressbar.getProgress());
		assertFalse(Manage.make_mouse);
	}

	@Test
	public void timesEndStoresABetterScoreAsRecord() throws InterruptedException {
		playToTheEnd(3);
		// A score of 3 ends as one stored row and a record title.
		assertEquals(1, storedRows(3));
		assertTrue(dialogTitle(), dialogTitle().contains("已经刷新记录了"));
	}

	@Test
	public void timesEndWithoutRecordEncourages() throws InterruptedException {
		// A score of 0 is still stored once, but the title only encourages.
		playToTheEnd(0);
		assertEquals(1, storedRows(0));
		assertTrue(dialogTitle(), dialogTitle().contains("加油哦"));
	}

	@Test
	public void backShowsScoreInGameAndLeavesScoreList() {
		startGame();
		// onKeyDown must return true, consuming back, and show the current score in a dialog.
		assertTrue(game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals("你的分数为： 0。加油哦！", dialogTitle());

		ListScoreActivity list = Robolectric.buildActivity(ListScoreActivity.class, click(R.id.i2)).setup().get();
		list.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// Confirming the list's back dialog with its positive button must finish the list.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(list.isFinishing());
	}

	@Test
	public void scoreListShowsHeaderAndTopThreeInOrder() {
		// Four unsorted scores: the list must show a header row, then the best three in descending
		// order, leaving out 1.
		for (int score : new int[] { 5, 9, 1, 7 }) {
			ContentValues values = new ContentValues();
			values.put("score", score);
			welcom.dbwrite.insert("winner", null, values);
		}
		ListScoreActivity list = Robolectric.buildActivity(ListScoreActivity.class, click(R.id.i2)).setup().get();
		String[][] rows = { { null, "得分" }, { "冠军:", "9" }, { "亚军:", "7" }, { "季军:", "5" } };
		assertEquals(rows.length, list.getListAdapter().getCount());
		for (int i = 0; i < rows.length; i++) {
			// Each adapter item is a map with name and score keys; the header has no name, and
			// scores come back as text.
			Map<?, ?> row = (Map<?, ?>) list.getListAdapter().getItem(i);
			assertEquals(rows[i][0], row.get("name"));
			assertEquals(rows[i][1], row.get("score"));
		}
	}
}
