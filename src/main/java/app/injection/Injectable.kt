package app.injection

// Marker for activities and fragments that get their members injected when they are created
interface Injectable
