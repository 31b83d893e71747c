package app.onboarding

/** The pager's and the page's name for the onboarding pages. */
typealias Onboarding = OnboardingPage
