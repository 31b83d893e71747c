/*
 * Defines the onboarding pages and the fixed option tables behind them. Each step and option
 * carries Android resource ids for its text or image, plus a label string. createGenderMap is the
 * one table linking each Gender to its offered categories and styles, and getStylesForGender reads
 * it. OnboardingPresenter reads both to build its lists. The companion also holds
 * allNewOnboardings, a mutable list shared by every caller that sets or reads it.
 */
package onboarding2

import com.dorritor.sg.catalogue.R

/**
 * message and option are string resource ids for the two title lines, and gaLabel is a plain
 * string for each step. Declaration order sets the step order used when all steps are listed.
 */
enum class OnboardingStep private constructor(
        val message: Int, val option: Int, val gaLabel: String) {

    GENDER(R.string.text_personalization_onboarding_select_multiple_option_gender_title_01,
            R.string.text_personalization_onboarding_select_multiple_option_gender_title_02,
            "gender"),

    CATEGORY(R.string.text_personalization_onboarding_select_multiple_option_category_title_01,
            R.string.text_personalization_onboarding_select_multiple_option_category_title_02,
            "category"),

    FASHION_TASTE(R.string.text_personalization_onboarding_select_multiple_option_style_title_01,
            R.string.text_personalization_onboarding_select_multiple_option_style_title_02,
            "fashion_taste"),

    /**
     * Both title fields hold the same string resource id for this step.
     */
    NOTIFICATION(R.string.text_personalization_onboarding_turn_on_push_notification_title,
            R.string.text_personalization_onboarding_turn_on_push_notification_title,
            "push_notification");

    companion object {

        /**
         * Stays empty until OnboardingPresenter.getOnboardingSteps assigns it. As a companion var,
         * it holds one value shared by all callers in the process.
         */
        var allNewOnboardings: List<OnboardingStep> = emptyList()

        /**
         * type is the string resource id of the category's label and gaLabel is its label string.
         * Which genders offer a category is set only in createGenderMap, and the presenter drops
         * LOUNGEWEAR when LOUNGEWEAR_AND_HOME is also selected.
         */
        enum class Category private constructor(val type: Int, val gaLabel: String) {
            OUTERWEAR(R.string.text_personalization_onboarding_select_category_outerwear, "outer"),
            TOPS(R.string.text_personalization_onboarding_select_category_tops, "tops"),
            BOTTOMS(R.string.text_personalization_onboarding_select_category_bottoms, "bottoms"),
            DRESSES_AND_SKIRT(R.string.text_personalization_onboarding_select_category_dresses_and_skirts, "dresses"),
            INNERWEAR_AND_UNDERWEAR(R.string.text_personalization_onboarding_select_category_innerwear_and_underwear, "innerwear"),
            LOUNGEWEAR_AND_HOME(R.string.text_personalization_onboarding_select_category_loungewear_and_home, "loungewear"),
            SPORT_UTILITY_WEAR(R.string.text_personalization_onboarding_select_category_sport_utility_wear, "sport_utility"),
            ACCESSORIES(R.string.text_personalization_onboarding_select_category_accessories, "accessories"),
            MATERNITY_CLOTHES(R.string.text_personalization_onboarding_select_category_maternity_clothes, "maternity"),
            LOUNGEWEAR(R.string.text_personalization_onboarding_select_category_sweaters_cardigans, "loungewear")
        }

        /**
         * createGenderMap keys its entries on name, not on type or gaLabel, so renaming a constant
         * changes its map key.
         */
        enum class Gender private constructor(val type: Int, val gaLabel: String) {
            WOMEN(R.string.text_personalization_onboarding_select_gender_women, "women"),
            MEN(R.string.text_personalization_onboarding_select_gender_men, "men"),
            KIDS(R.string.text_personalization_onboarding_select_gender_kids, "kids"),
            BABY(R.string.text_personalization_onboarding_select_gender_baby, "baby")
        }

        /**
         * The WOMEN_ and MEN_ variants of a style share the same string id and gaLabel and differ
         * only in the drawable img. The two are therefore told apart by constant, not by label.
         */
        enum class Style private constructor(val type: Int, val img: Int, val gaLabel: String) {
            WOMEN_CLEAN(R.string.text_personalization_onboarding_select_style_clean,
                    R.drawable.women_fashion_clean,
                    "clean"),
            WOMEN_CUTE(R.string.text_personalization_onboarding_select_style_cute,
                    R.drawable.women_fashion_cute,
                    "cute"),
            WOMEN_CASUAL(R.string.text_personalization_onboarding_select_style_casual,
                    R.drawable.women_fashion_casual,
                    "casual"),
            WOMEN_ACTIVE(R.string.text_personalization_onboarding_select_style_active,
                    R.drawable.women_fashion_active,
                    "active"),
            WOMEN_LOUNGE(R.string.text_personalization_onboarding_select_style_lounge,
                    R.drawable.women_fashion_lounge,
                    "lounge"),
            WOMEN_GRAPHIC_AND_LOGOS(R.string.text_personalization_onboarding_select_style_graphic_logos,
                    R.drawable.women_fashion_graphic,
                    "graphic_logos"),
            MEN_CLEAN(R.string.text_personalization_onboarding_select_style_clean,
                    R.drawable.men_fashion_clean,
                    "clean"),
            MEN_CASUAL(R.string.text_personalization_onboarding_select_style_casual,
                    R.drawable.men_fashion_casual,
                    "casual"),
            MEN_ACTIVE(R.string.text_personalization_onboarding_select_style_active,
                    R.drawable.men_fashion_active, "active"),
            MEN_LOUNGE(R.string.text_personalization_onboarding_select_style_lounge,
                    R.drawable.men_fashion_lounge, "lounge"),
            MEN_GRAPHIC_AND_LOGOS(R.string.text_personalization_onboarding_select_style_graphic_logos,
                    R.drawable.men_fashion_graphic, "graphic_logos")
        }

        /**
         * Builds a new HashMap on every call, so no caller can change a shared table, but each
         * call costs a fresh map. getCategories calls it once for each selected gender.
         */
        fun createGenderMap(): HashMap<String, NewOnboardingData> {
            val genderMap: HashMap<String, NewOnboardingData> = hashMapOf()
            genderMap.put(Gender.WOMEN.name, NewOnboardingData(
                    listOf(Category.OUTERWEAR, Category.TOPS, Category.BOTTOMS, Category.DRESSES_AND_SKIRT,
                            Category.INNERWEAR_AND_UNDERWEAR, Category.LOUNGEWEAR_AND_HOME, Category.SPORT_UTILITY_WEAR,
                            Category.ACCESSORIES, Category.MATERNITY_CLOTHES),
                    listOf(Style.WOMEN_CLEAN, Style.WOMEN_CUTE, Style.WOMEN_CASUAL, Style.WOMEN_ACTIVE,
                            Style.WOMEN_LOUNGE, Style.WOMEN_GRAPHIC_AND_LOGOS)))

            genderMap.put(Gender.MEN.name, NewOnboardingData(
                    listOf(Category.OUTERWEAR, Category.TOPS, Category.BOTTOMS, Category.INNERWEAR_AND_UNDERWEAR,
                            Category.LOUNGEWEAR_AND_HOME, Category.SPORT_UTILITY_WEAR, Category.ACCESSORIES),
                    listOf(Style.MEN_CLEAN, Style.MEN_CASUAL,
                            Style.MEN_ACTIVE, Style.MEN_LOUNGE, Style.MEN_GRAPHIC_AND_LOGOS)))

            // KIDS and BABY get empty style lists, so getStylesForGender returns nothing for them
            // and getStyleGroups falls back to the WOMEN and MEN groups.
            genderMap.put(Gender.KIDS.name, NewOnboardingData(
                    listOf(Category.OUTERWEAR, Category.TOPS, Category.BOTTOMS, Category.DRESSES_AND_SKIRT,
                            Category.INNERWEAR_AND_UNDERWEAR, Category.LOUNGEWEAR, Category.SPORT_UTILITY_WEAR,
                            Category.ACCESSORIES),
                    emptyList()))

            genderMap.put(Gender.BABY.name, NewOnboardingData(
                    listOf(Category.OUTERWEAR, Category.TOPS, Category.BOTTOMS, Category.DRESSES_AND_SKIRT,
                            Category.INNERWEAR_AND_UNDERWEAR, Category.LOUNGEWEAR, Category.ACCESSORIES),
                    emptyList()))
            return genderMap
        }

        /**
         * Returns a fresh ArrayList copy of the gender's style list, in the order set in
         * createGenderMap. A missing key also gives an empty list.
         */
        fun getStylesForGender(gender: Gender): ArrayList<Style> {
            val list = arrayListOf<Style>()
            val genderMap = createGenderMap()
            val newOnboardingData = genderMap.get(gender.name)
            newOnboardingData?.fashionTasteList?.let {
                list.addAll(it.toMutableList())
            }
            return list
        }

    }

}
