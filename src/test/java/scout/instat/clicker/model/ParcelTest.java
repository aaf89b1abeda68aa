/*
 * Checks that a match, an episode and a team put into one Bundle come back with their fields
 * intact after the bundle is written to a Parcel and read again. The round trip goes through
 * writeBundle and readBundle rather than through each object's own methods. That way it exercises
 * the same Parcelable paths Android takes when it restores a screen's arguments.
 */
package scout.instat.clicker.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import scout.instat.clicker.model.episode.EpisodeForVideo;
import scout.instat.clicker.model.team.Team;

/** The screens' arguments, written to a parcel and read back as Android does on a restore. */
@RunWith(RobolectricTestRunner.class)
public class ParcelTest {

    @Test
    public void matchEpisodeAndTeamArgumentsSurviveAParcel() {
        MatchModel match = new MatchModel();
        match.setIdMatch(5001);
        match.setIdFirstTeam("3001");
        match.setNameSecondTeam("Zenit");
        match.setAbc(10);
        Bundle args = new Bundle();
        args.putParcelable("match", match);
        args.putParcelable("episode", new EpisodeForVideo("5001", "2", "100.5", "130.2"));
        args.putParcelable("team", new Team("3002", "Zenit", true));

        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(args);
        // Rewinding to position 0 is needed before reading, since writing left the position past
        // the end of the data.
        parcel.setDataPosition(0);
        // The test's class loader is passed so the bundle can find the app's Parcelable classes
        // when it unparcels them.
        Bundle read = parcel.readBundle(getClass().getClassLoader());
        parcel.recycle();

        MatchModel readMatch = read.getParcelable("match");
        assertEquals(List.of(5001, "3001", "Zenit", 10),
                List.of(readMatch.getIdMatch(), readMatch.getIdFirstTeam(), readMatch.getNameSecondTeam(), readMatch.getAbc()));
        EpisodeForVideo episode = read.getParcelable("episode");
        assertEquals(List.of("5001", "2", "100.5", "130.2"),
                List.of(episode.getMatchId(), episode.getPeriod(), episode.getFromTs(), episode.getToTs()));
        Team team = read.getParcelable("team");
        assertEquals(List.of("3002", "Zenit"), List.of(team.getId(), team.getName()));
        assertTrue(team.isNational());
    }
}
