<html><head><title>Men&ugrave;</title></head><body>
<h1>Mensa Forcellini - Lunedì</h1>
<div id="elencopiatti"><ul><li>Pasta al pomodoro</li><li>Risotto ai funghi</li><li>Pollo arrosto</li><li>Insalata mista</li></ul></div>
</body></html>
