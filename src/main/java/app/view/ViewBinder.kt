package app.view

/**
 * Something the SDK can bind its content to.
 */
interface ViewBinder
