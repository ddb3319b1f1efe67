package app.annotation

/**
 * 注解目标类型设置注解
 */
@ExperimentalMarker
@MustBeDocumented
@Target(AnnotationTarget.ANNOTATION_CLASS)
@AllowedTargets(allowedTargets = [AnnotationTarget.ANNOTATION_CLASS])
annotation class AllowedTargets(val allowedTargets: Array<AnnotationTarget>)
