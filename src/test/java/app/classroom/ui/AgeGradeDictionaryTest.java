package app.classroom.ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/** The dictionaries the screens read codes and names from, in both languages. */
@RunWith(RobolectricTestRunner.class)
public class AgeGradeDictionaryTest {

    @Test
    public void namesFollowTheLanguageAndLineUpWithTheCodes() {
        AgeGradeDictionary zh = new AgeGradeDictionary(true);
        AgeGradeDictionary en = new AgeGradeDictionary(false);
        int adult = AgeGradeDictionary.indexOf(zh.ageGradeKeys, "Adult");
        assertEquals("成人", zh.ageGradeValues[adult]);
        assertEquals("Adult", en.ageGradeValues[adult]);
        assertEquals(zh.levelKeys.length, zh.getLevelNames().length);
        assertEquals("中级", zh.getLevelNames()[AgeGradeDictionary.indexOf(zh.levelCodes, "Intermediate")]);
        assertArrayEquals(zh.types, zh.identityTypes);
        assertEquals("private_education", zh.identityTypes[4]);
    }

    @Test
    public void topicsAndScenesAreFoundByCodeAndUnknownCodesAreNot() {
        AgeGradeDictionary zh = new AgeGradeDictionary(true);
        int travel = zh.getTopicIndex("Travel");
        assertEquals("旅行", zh.getTopicNames()[travel]);
        assertEquals("Travel", zh.topicPaths[travel]);
        assertEquals(-1, zh.getTopicIndex("Unknown"));
        assertEquals(-1, zh.indexOfScene(null));
        assertEquals("", zh.getClassifyName(-1));
        assertEquals("Student", new AgeGradeDictionary(false).getIdentityLabel("student"));
        assertEquals("nobody", zh.getIdentityLabel("nobody"));
    }

    @Test
    public void pagesAndTagsFollowTheLanguageAndThePageType() {
        assertEquals("zh", new AgeGradeDictionary(true).pickByLanguage("zh", "en"));
        assertEquals("en", new AgeGradeDictionary(false).select("zh", "en"));
        assertEquals("http://x/#/Book?id=a%20b", new AgeGradeDictionary(false).buildUrl("http://x/#/Book", "a b"));
        assertEquals(2, new AgeGradeDictionary(false).getTags(0).length);
    }
}
