/*
 * Re-exports the data-layer form model types under the domain package, so domain code can name
 * pages, fields, checkboxes, dropdowns, answers, headers and validation types without importing
 * the data package. Each alias refers to the same type, not a copy, so values pass between layers
 * unchanged. Section keeps its type parameter through the alias.
 */
package com.trading.feature.remoteform.domain

typealias Section<T> = com.trading.feature.remoteform.data.Section<T>
typealias Pages = com.trading.feature.remoteform.data.Pages
typealias PageItem = com.trading.feature.remoteform.data.PageItem
typealias TextField = com.trading.feature.remoteform.data.TextField
typealias CheckboxGroup = com.trading.feature.remoteform.data.CheckboxGroup
typealias CheckboxItem = com.trading.feature.remoteform.data.CheckboxItem
typealias Dropdown = com.trading.feature.remoteform.data.Dropdown
typealias DropdownItem = com.trading.feature.remoteform.data.DropdownItem
typealias SpacingItem = com.trading.feature.remoteform.data.SpacingItem
typealias ImageItem = com.trading.feature.remoteform.data.ImageItem
typealias MandatoryCheckboxGroup = com.trading.feature.remoteform.data.MandatoryCheckboxGroup
typealias MandatoryCheckboxItem = com.trading.feature.remoteform.data.MandatoryCheckboxItem
typealias RangeField = com.trading.feature.remoteform.data.RangeField
typealias GroupedDropdownsItem = com.trading.feature.remoteform.data.GroupedDropdownsItem
typealias QuestionWithAnswerButtons = com.trading.feature.remoteform.data.QuestionWithAnswerButtons
typealias AnswerOption = com.trading.feature.remoteform.data.AnswerOption
typealias Header = com.trading.feature.remoteform.data.Header
typealias CheckValidation = com.trading.feature.remoteform.data.CheckValidation
typealias TextFieldInputType = com.trading.feature.remoteform.data.TextFieldInputType
