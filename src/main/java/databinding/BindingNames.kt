package databinding

// The screens name these bindings otherwise than the classes the mapper builds for their layouts.

/** layout_main */
typealias LayoutMainBinding = app.databinding.MainBinding

/** layout_project_center */
typealias LayoutProjectCenterBinding = app.databinding.ProjectCenterBinding

/** item_weigh */
typealias ItemWeighBinding = app.databinding.BaseViewModelBindingAlt

/** item_dust_event */
typealias InfoLayoutBinding = app.databinding.ViewModelBinding3

/** item_location */
typealias ItemLocationBinding = app.databinding.ViewModelBinding5
