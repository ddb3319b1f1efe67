package app.annotation

/**
 * 注解存活时间设置注解
 */
@Target(AnnotationTarget.ANNOTATION_CLASS)
@AllowedTargets(allowedTargets = [AnnotationTarget.ANNOTATION_CLASS])
annotation class RetentionSetting(val value: AnnotationRetention = AnnotationRetention.RUNTIME)
