package cn.cd.gfdz.mylibrary.view.customview.snack

/** The top bar SnackBarUtils keeps beside its Snackbar. */
class TopSnackbar : BaseTopSnackbar<TopSnackbar>()
