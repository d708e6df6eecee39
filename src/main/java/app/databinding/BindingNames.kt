package app.databinding

// The screens name these bindings otherwise than the classes the mapper builds for their layouts.

/** layout_forget */
typealias LoginFormBinding = LoginFormBinding2

/** item_face_event */
typealias BaseBinding = ViewModelBinding

/** item_face */
typealias ViewModelBinding4 = ListItemBaseBinding

/** layout_calendar */
typealias LayoutCalendarBinding = CalendarLayoutBinding
