/*
 * Kotlin-style string helpers built on Kotlin range and iterator types. They cover a blank test,
 * taking the text after the last dot, character search, literal replace-all, and substring search
 * with optional case folding. The replace-all loop depends on indexOfText. For a case-sensitive
 * String search, indexOfText hands straight off to String.indexOf. Otherwise it tries every start
 * position in turn, matching Strings through regionMatchesAt and other sequences one char at a
 * time.
 */
package app.text;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.text.CharsKt;

import java.util.Collection;
import java.util.Iterator;

public class StringsKt extends TextHelpers {

    /**
     * 检查字符串是否为空或只包含空白字符
     *
     * @param charSequence CharSequence
     * @return boolean
     */
    public static final boolean isBlank(CharSequence charSequence) {
        // An empty sequence skips the scan and counts as blank.
        if (charSequence.length() != 0) {
            IntProgression progression = new IntRange(0, charSequence.length() - 1);
            if (!(progression instanceof Collection) || !((Collection) progression).isEmpty()) {
                Iterator it = progression.iterator();
                while (true) {
                    if (!((IntProgressionIterator) it).hasNext) {
                        break;
                    }
                    char charAt = charSequence.charAt(((IntIterator) it).nextInt());
                    // A char counts as blank if either test accepts it. A no-break space, which
                    // isWhitespace rejects but isSpaceChar accepts, therefore still counts as
                    // blank.
                    if (!Character.isWhitespace(charAt) && !Character.isSpaceChar(charAt))
                        return false;
                }
            }
        }
        return true;
    }

    /**
     * 截取最后一个 '.' 之后的字符，没有 '.' 时返回原字符串
     *
     * @param str String
     * @return String
     */
    public static String substringAfterLast(String str) {
        String missingDelimiterValue = str;
        // Searching backwards from the end, "a.b.txt" gives "txt", "file." gives "", and "" gives
        // "" through the no-dot branch.
        int index = str.lastIndexOf('.', str.length() - 1);
        if (index != -1) {
            String substring = str.substring(index + 1, str.length());
            return substring;
        } else {
            return missingDelimiterValue;
        }
    }

    /**
     * mask 含第 2 位时忽略 startIndex，从 0 开始查找
     */
    public static int indexOfChar(String str, char c, int startIndex, int mask) {
        // With bit 2 set, indexOfChar("abcab", 'b', 3, 2) returns 1 instead of 4.
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        return str.indexOf(c, startIndex);
    }

    /**
     * 替换所有匹配的文字（区分大小写）
     *
     * @param str String
     * @param oldValue String
     * @param newValue String
     */
    public static String replace(String str, String oldValue, String newValue) {
        // The first search is case-sensitive. When there is no match, the input text is returned
        // unchanged.
        int indexOfText = indexOfText(str, oldValue, 0, false);
        if (indexOfText >= 0) {
            int length = oldValue.length();
            // The step is at least 1 so an empty oldValue still advances. Tracing replace("ab",
            // "", "-"): matches occur at 0, 1 and 2, giving "-a-b-".
            int i = length >= 1 ? length : 1;
            // This is only the builder's starting capacity, sized for one replacement. Because a
            // match was found, oldValue is no longer than str, so this value goes negative only on
            // int overflow.
            int length2 = (str.length() - length) + newValue.length();
            if (length2 >= 0) {
                StringBuilder sb = new StringBuilder(length2);
                int i2 = 0;
                do {
                    sb.append((CharSequence) str, i2, indexOfText);
                    sb.append(newValue);
                    i2 = indexOfText + length;
                    // A match at the very end can only be an empty oldValue. Stopping here keeps
                    // the next search from starting past the end.
                    if (indexOfText >= str.length())
                        break;
                    indexOfText = indexOfText(str, oldValue, indexOfText + i, false);
                } while (indexOfText > 0);
                // Copies whatever follows the last replaced match.
                sb.append((CharSequence) str, i2, str.length());
                String sb2 = sb.toString();
                return sb2;
            }
            throw new OutOfMemoryError();
        } else {
            return str.toString();
        }
    }

    /**
     * 拿取匹配文字的索引，可忽略大小写
     *
     * @param charSequence CharSequence
     * @param str String
     * @param startIndex int
     * @param ignoreCase boolean
     */
    public static final int indexOfText(CharSequence charSequence, String str, int startIndex, boolean ignoreCase) {
        int i;
        if (!ignoreCase && (charSequence instanceof String))
            return ((String) charSequence).indexOf(str, startIndex);
        startIndex = startIndex < 0 ? 0 : startIndex;
        // Both branches give charSequence.length(), so candidate starts run from startIndex up to
        // the length inclusive, with step 1.
        IntProgression progression = new IntRange(startIndex, charSequence.length() > charSequence.length() ? charSequence.length() : charSequence.length());
        if (charSequence instanceof String) {
            int last = progression.last;
            int step = progression.step;
            // When startIndex is past the length, the range is empty and the search fails at once.
            if ((step <= 0 || startIndex > last) && (step >= 0 || last > startIndex)) {
                return -1;
            }
            while (true) {
                String str2 = (String) charSequence;
                // Compares the pattern from its index 0 against the text at startIndex. A region
                // running past the text's end does not match.
                if (regionMatchesAt(0, startIndex, str.length(), str, str2, ignoreCase))
                    return startIndex;
                if (startIndex == last)
                    return -1;
                startIndex += step;
            }
        } else {
            int last = progression.last;
            int step = progression.step;
            if ((step <= 0 || startIndex > last) && (step >= 0 || last > startIndex))
                return -1;
            while (true) {
                int length2 = str.length();
                // A start where the pattern would overrun the text is treated as a mismatch
                // without comparing chars.
                if (startIndex >= 0 && length2 + 0 <= str.length() &&
                        startIndex <= charSequence.length() - length2) {
                    i = 1;
                    int i7 = 0;
                    while (i7 < length2) {
                        // Chars are compared through CharsKt.equals, which folds case when
                        // ignoreCase is set.
                        if (!CharsKt.equals(str.charAt(0 + i7), charSequence.charAt(startIndex + i7), ignoreCase)) {
                            i = 0;
                            break;
                        }
                        i7++;
                    }
                } else {
                    i = 0;
                }
                if (i != 0)
                    return startIndex;
                if (startIndex == last)
                    return -1;
                startIndex += step;
            }
        }
    }

    /**
     * 比较两个字符串的指定区域，可忽略大小写
     *
     * @param thisOffset  int
     * @param otherOffset int
     * @param length int
     * @param str String
     * @param str2 String
     * @param ignoreCase boolean
     */
    public static final boolean regionMatchesAt(int thisOffset, int otherOffset, int length, String str, String str2, boolean ignoreCase) {
        // The case-insensitive overload is used only when ignoreCase is set, otherwise the exact
        // overload.
        if (ignoreCase) {
            return str.regionMatches(ignoreCase, thisOffset, str2, otherOffset, length);
        }
        return str.regionMatches(thisOffset, str2, otherOffset, length);
    }
}
