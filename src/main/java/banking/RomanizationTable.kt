/*
 * A fixed lookup table with no conversion code of its own: one read-only map from katakana, alone
 * or followed by a small ャ, ュ or ョ, to lowercase Hepburn spellings.
 */
package banking

/**
 * Katakana to Hepburn romaji, two-kana sounds before single kana so that they replace first. The
 * small tsu (ッ) is left for the caller, which doubles the consonant that follows it.
 */
object RomanizationTable {
    /**
     * linkedMapOf keeps insertion order, so iterating the map visits every two-kana sound before
     * any single kana; applied in that order, キャ becomes kya, not kiャ. Some kana share a spelling
     * (ヲ and オ give o, ヂ and ジ give ji, ヅ and ズ give zu), so the result cannot be turned back into
     * katakana.
     */
    val replacements: Map<String, String> = linkedMapOf(
        "キャ" to "kya", "キュ" to "kyu", "キョ" to "kyo", "シャ" to "sha", "シュ" to "shu", "ショ" to "sho",
        "チャ" to "cha", "チュ" to "chu", "チョ" to "cho", "ニャ" to "nya", "ニュ" to "nyu", "ニョ" to "nyo",
        "ヒャ" to "hya", "ヒュ" to "hyu", "ヒョ" to "hyo", "ミャ" to "mya", "ミュ" to "myu", "ミョ" to "myo",
        "リャ" to "rya", "リュ" to "ryu", "リョ" to "ryo", "ギャ" to "gya", "ギュ" to "gyu", "ギョ" to "gyo",
        "ジャ" to "ja", "ジュ" to "ju", "ジョ" to "jo", "ビャ" to "bya", "ビュ" to "byu", "ビョ" to "byo",
        "ピャ" to "pya", "ピュ" to "pyu", "ピョ" to "pyo", "ア" to "a", "イ" to "i", "ウ" to "u",
        "エ" to "e", "オ" to "o", "カ" to "ka", "キ" to "ki", "ク" to "ku", "ケ" to "ke", "コ" to "ko",
        "サ" to "sa", "シ" to "shi", "ス" to "su", "セ" to "se", "ソ" to "so", "タ" to "ta",
        "チ" to "chi", "ツ" to "tsu", "テ" to "te", "ト" to "to", "ナ" to "na", "ニ" to "ni",
        "ヌ" to "nu", "ネ" to "ne", "ノ" to "no", "ハ" to "ha", "ヒ" to "hi", "フ" to "fu", "ヘ" to "he",
        "ホ" to "ho", "マ" to "ma", "ミ" to "mi", "ム" to "mu", "メ" to "me", "モ" to "mo", "ヤ" to "ya",
        "ユ" to "yu", "ヨ" to "yo", "ラ" to "ra", "リ" to "ri", "ル" to "ru", "レ" to "re", "ロ" to "ro",
        "ワ" to "wa", "ヲ" to "o", "ン" to "n", "ガ" to "ga", "ギ" to "gi", "グ" to "gu", "ゲ" to "ge",
        "ゴ" to "go", "ザ" to "za", "ジ" to "ji", "ズ" to "zu", "ゼ" to "ze", "ゾ" to "zo", "ダ" to "da",
        "ヂ" to "ji", "ヅ" to "zu", "デ" to "de", "ド" to "do", "バ" to "ba", "ビ" to "bi", "ブ" to "bu",
        "ベ" to "be", "ボ" to "bo", "パ" to "pa", "ピ" to "pi", "プ" to "pu", "ペ" to "pe", "ポ" to "po"
    )
}
