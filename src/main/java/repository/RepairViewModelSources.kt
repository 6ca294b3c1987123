package repository

// The names the repair view model keeps its sources under: the vehicle (lock state), the
// combination lock code, and the photo uploader.
typealias BookingRepository = app.apollo.usecase.VehicleUseCase
typealias NoticeRepository = app.analytics3.CombinationLockCodeSource
typealias TemplateRepository = usecase.ImageUploader
